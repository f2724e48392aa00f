/*
 * Backs the consent-confirmation screen. onAttached loads the TPP authorisation result and formats
 * its tppName into the confirmation text. goBackClicked logs out, opens the callback URL held in
 * the view state, then posts finishEvent so the fragment closes the activity.
 */
package fr.lordatix.feature.stet.consentconfirmation

import stet.DeepLinkResult
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseViewModel
import fr.lordatix.domain.usecases.LogoutUseCase
import livedata.SingleLiveEvent
import stet.consent.StetConsentConfirmationViewState
import app.stet.query.TppAuthQuery
import app.ui.StringProvider
import app.ui.postUnit
import stet.consent.copy

class StetConsentConfirmationViewModel(
    private val stetFlowUseCase: TppAuthQuery,
    private val useCase: LogoutUseCase,
    private val resourceProvider: StringProvider,
) : BaseViewModel<StetConsentConfirmationViewState>(
    StetConsentConfirmationViewState()
) {
    /**
     * Set only in onAttached; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var stetFlow: DeepLinkResult.TppAuth
    val finishEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    override fun onAttached() {
        stetFlow = stetFlowUseCase.invoke(Unit)
        updateState {
            it.copy(
                confirmationText = resourceProvider.getFormattedString(
                    R.string.stet_consent_confirmation_text,
                    stetFlow.tppName
                )
            )
        }
    }

    fun goBackClicked() {
        launchCoroutine {
            useCase.invoke(Unit)
            // Throws if no state value exists yet; callbackUrl was copied in by the fragment from
            // its navigation argument.
            val state = liveState.value!!
            openUrl(state.callbackUrl)
            finishEvent.postUnit()
        }
    }

}
