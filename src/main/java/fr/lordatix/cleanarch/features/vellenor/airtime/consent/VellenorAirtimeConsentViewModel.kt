/*
 * Runs the two-step airtime consent: an intermediate use-case call, then a pause until the
 * screen's pin pad returns a PIN, then the final call with that PIN and a navigation back. The
 * pause is a suspended coroutine whose continuation is published through one of two single-shot
 * events, chosen by the accept flag, for the fragment to pass to the pin pad.
 */
package fr.lordatix.cleanarch.features.vellenor.airtime.consent

import annotations.Injectable
import app.consent.ConsentViewState as VellenorAirtimeConsentState
import app.ui.postValue
import app.ui.postUnit
import dictionary2.DictionaryRepositoryImpl
import app.config.ConfigSource
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseViewModel
import fr.lordatix.domain.repositories.vellenor.PredefinedRecipient
import fr.lordatix.domain.usecases.vellenor.AcceptVellenorConsentsFinalUseCase
import fr.lordatix.domain.usecases.vellenor.AcceptVellenorConsentsIntermediateUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine
import livedata.SingleLiveEvent

@Injectable
class VellenorAirtimeConsentViewModel(
    private val intermediateConsentUseCase: AcceptVellenorConsentsIntermediateUseCase,
    private val finalConsentUseCase: AcceptVellenorConsentsFinalUseCase,
    dictionaryRepository: DictionaryRepositoryImpl
) : BaseViewModel<VellenorAirtimeConsentState>(initialState = VellenorAirtimeConsentState()) {

    /**
     * Exposed so the fragment can read the privacy URL when the link is tapped.
     */
    val remoteConfig: ConfigSource = dictionaryRepository

    fun updateCheckbox(boolean: Boolean) {
        updateState { it.copy(checked = boolean) }
    }

    override val errorRes: Int?
        get() = R.string.vellenor_airtime_title

    override fun onSessionValid() {
        updateState { it.copy(checked = false) }
    }

    /**
     * Detaching starts the same flow with accept set to true, so the confirm-PIN event is the one
     * posted.
     */
    override fun onDetached() {
        acceptConsents(true)
    }

    fun acceptConsents(accept: Boolean) {
        launchCoroutine {
            intermediateConsentUseCase.invoke(
                AcceptVellenorConsentsIntermediateUseCase.AcceptVellenorConsentsIntermediateParams(
                    recipient = PredefinedRecipient.AIRTIME,
                )
            )
            // Suspends until the pin pad hands back the entered PIN
            val pin = suspendCoroutine<CharArray?> {
                if (accept) {
                    pinConfirmInput.postValue(it)
                } else {
                    pinInput.postValue(it)
                }
            }
            // A null PIN skips the final consent call and the navigation back.
            pin?.let {
                finalConsentUseCase.invoke(
                    AcceptVellenorConsentsFinalUseCase.AcceptVellenorConsentsFinalParams(
                        pin = it,
                        recipient = PredefinedRecipient.AIRTIME
                    )
                )
                navigateBack()
            }
        }
    }

    val pinInput: SingleLiveEvent<Continuation<CharArray?>> = SingleLiveEvent()
    val pinConfirmInput: SingleLiveEvent<Continuation<CharArray?>> = SingleLiveEvent()
}
