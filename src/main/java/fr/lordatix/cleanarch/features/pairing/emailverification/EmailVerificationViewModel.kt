/*
 * Drives the e-mail verification screen: on attach it loads the e-mail change URL from remote
 * config, once the session is valid it runs the verification, and on request it resends the
 * e-mail. Outcomes reach the fragment through navigationEvents, and pollingJob stays public so the
 * fragment can cancel it.
 */
package fr.lordatix.cleanarch.features.pairing.emailverification

import androidx.lifecycle.viewModelScope
import app.ui.postValue
import fr.lordatix.cleanarch.utils.BaseViewModel
import fr.lordatix.domain.usecases.pairing.SendNewEmailUseCase
import fr.lordatix.domain.usecases.pairing.VerifyEmailUseCase
import keypair.VerifyEmailNextStepUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import app.config.ConfigSource
import verification.EmailVerificationViewState
import verification.copy

internal class EmailVerificationViewModel(
        private val verifyEmailUseCase: VerifyEmailUseCase,
        private val resendEmailUseCase: SendNewEmailUseCase,
        private val emailStepUseCase: VerifyEmailNextStepUseCase,
        remoteConfig: ConfigSource
) : BaseViewModel<EmailVerificationViewState>(EmailVerificationViewState()) {

    private val remoteConfig: ConfigSource = remoteConfig

    val navigationEvents = SingleLiveEvent<EmailVerificationEvent>()

    /**
     * Captured once at construction, so a repeated verification still measures from the moment the
     * view model was created.
     */
    private val startTime =  System.currentTimeMillis()
    var pollingJob : Job? = null

    override fun onAttached() {
        launchCoroutine {
            // A failing or missing config lookup leaves the URL null instead of failing the
            // coroutine.
            updateState { viewState ->
                viewState.copy(emailChangedActionUrl = runCatching { remoteConfig.getValue("ID360URLS", "email") }.getOrNull())
            }
        }
    }

    override fun onSessionValid() {
        // A later call replaces this reference without cancelling the previous job.
        pollingJob = viewModelScope.launch(exceptionHandler) {
            val step = verifyEmailUseCase(VerifyEmailUseCase.Params(startTime))
            // A null step is treated as a timeout; otherwise the next step is recorded before
            // navigating back.
            if (step == null) {
                navigationEvents.postValue(EmailVerificationEvent.DismissEvent.INSTANCE)
            } else {
                emailStepUseCase(VerifyEmailNextStepUseCase.Params(step))
                navigationEvents.postValue(EmailVerificationEvent.NavigateBackEvent.INSTANCE)
            }
        }
    }

    fun onEmailResendClicked() {
        viewModelScope.launch(exceptionHandler) {
            updateState { it.copy(inProgress = true) }
            // finally clears inProgress even if the resend throws; the event below is then skipped
            // and the error goes to exceptionHandler.
            try {
                resendEmailUseCase(Unit)
            } finally {
                updateState { it.copy(inProgress = false) }
            }
            navigationEvents.postValue(EmailVerificationEvent.NavigateHomeEvent.INSTANCE)
        }
    }
}
