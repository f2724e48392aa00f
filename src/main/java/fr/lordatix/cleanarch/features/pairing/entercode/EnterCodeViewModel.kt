/*
 * Holds the enter-code screen state and runs verification of the code. onAttached fills in the
 * phone number from pairing info and reads a phone-change URL from remote config. updateCode
 * records each edit. continueClicked runs two verification use cases in sequence and, if both
 * succeed, posts a navigation event. Two known API errors are shown on the screen; any other
 * failure reaches exceptionHandler.
 */
package fr.lordatix.cleanarch.features.pairing.entercode

import consent2.ConsentController
import androidx.lifecycle.viewModelScope
import app.config.ConfigSource
import app.factory.PairingActions
import app.ui.postValue
import app.ui.postUnit
import fr.lordatix.cleanarch.utils.BaseViewModel
import fr.lordatix.core.data.exceptions.ApiException
import fr.lordatix.domain.usecases.pairing.VerifyCodeUseCase
import keypair.VerifyEmailCodeUseCase
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import entercode.EnterCodeViewState
import entercode.copy
import onboarding.alias.OnboardingInfo

class EnterCodeViewModel(
    private val verifyCodeUseCase: VerifyCodeUseCase,
    private val pairingRepository: PairingActions,
    private val pairingUseCase: VerifyEmailCodeUseCase,
    @JvmField val analyticsTracker: ConsentController,
    private val remoteConfig: ConfigSource
) : BaseViewModel<EnterCodeViewState>(EnterCodeViewState()) {

    /**
     * The fragment reads these one-shot events to navigate or to open the phone-change URL.
     */
    val navigationEvents = SingleLiveEvent<EnterCodeEvent>()

    override fun onAttached() {
        // pairingRepository is invoked with Unit and its result is cast, so any result that is not
        // an OnboardingInfo throws.
        with(pairingRepository(Unit) as OnboardingInfo) {
            updateState {
                // If reading remote config throws, runCatching turns the failure into a null URL.
                it.copy(
                    phoneNumber = this.phoneNumber,
                    phoneChangedActionUrl = runCatching { remoteConfig.getValue("ID360URLS", "phonenumber") }.getOrNull()
                )
            }
        }
    }

    fun continueClicked() {
        events.postUnit()
        viewModelScope.launch(exceptionHandler) {
            updateState { it.copy(inProgress = true) }
            try {
                // Both calls send the same state.code. Email-code verification runs only after
                // verifyCodeUseCase returns, and the navigation event is posted only after both
                // succeed.
                val result = verifyCodeUseCase.invoke(VerifyCodeUseCase.Params(state.code))
                pairingUseCase.invoke(VerifyEmailCodeUseCase.Params(state.code))
                navigationEvents.postValue(EnterCodeEvent.CodeVerificationSuccessEvent(result.code, result.label))
            } catch (e: ApiException) {
                // Only these two error codes reset inProgress and show the error on screen; any
                // other ApiException is rethrown to exceptionHandler.
                if (e.errorCode !in arrayOf("WrongSMSCodeForPairing", "OnboardingNotFinished")) throw e
                updateState { it.copy(inProgress = false, error = e.errorMessage, errorMessageVisible = true, codeNotReceivedVisible = true) }
            }
        }
    }

    fun updateCode(code: String) {
        // Only the visibility of the message is cleared, so the error text and
        // codeNotReceivedVisible stay as they were.
        updateState { it.copy(code = code, errorMessageVisible = false) }
    }
}
