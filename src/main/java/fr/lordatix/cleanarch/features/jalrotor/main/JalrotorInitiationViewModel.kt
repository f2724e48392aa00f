/*
 * Backs the Jalrotor initiation screen. It turns taps into events, opens a pre-contract PDF whose
 * URL is read from the BPM_URLS config, and prepares a subscription POST. prepareJalrotorPostData
 * first replaces the state with a new one built with true. A coroutine then reads the subscription
 * URL, fetches a token and builds a form body. It passes both to the caller's callback and finally
 * marks the state as success. The parameter named cleanDictionariesManager is a ConfigSource.
 */
package fr.lordatix.cleanarch.features.jalrotor.main

import androidx.annotation.UiThread
import app.config.ConfigSource
import app.jalrotor.JalrotorInitiationViewState
import livedata.SingleLiveEvent
import fr.lordatix.cleanarch.utils.BaseViewModel
import app.ui.postValue
import app.ui.postUnit
import fr.lordatix.domain.usecases.jalrotor.GetJalrotorTokenUseCase
import zv.a_2

class JalrotorInitiationViewModel(
    private val cleanDictionariesManager: ConfigSource, private val getJalrotorTokenUseCase: GetJalrotorTokenUseCase
) : BaseViewModel<JalrotorInitiationViewState>(JalrotorInitiationViewState()) {

    // Events
    val dismissEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    @UiThread
    fun dismiss() {
        dismissEvent.postUnit()
    }

    @UiThread
    fun openPreContractInformationPdf() {
        openUrl(
            cleanDictionariesManager.getValue(
                "BPM_URLS", JALROTOR_PRE_CONTRACT_INFORMATION_PDF_URL
            )
        )
    }

    @UiThread
    fun onContinueClicked() {
        events.postUnit()
    }

    @UiThread
    fun prepareJalrotorPostData(callback: (String, String) -> Unit) {
        // This builds a fresh state rather than copying the current one, so no other field carries
        // over.
        updateState { JalrotorInitiationViewState(true) }
        launchCoroutine {
            val jalrotorSubscriptionUrl = cleanDictionariesManager.getValue(
                "BPM_URLS", JALROTOR_SUBSCRIPTION_URL
            )
            // An exception thrown here is outside runCatching, so neither the callback nor
            // markStateAsSuccess runs.
            val token = getJalrotorTokenUseCase.invoke(Unit)
            // The token goes in unchanged; for example, token abc gives the body token=abc.
            val encodedContent = String.format("token=%s", token)

            // A failing callback is only logged; loading is hidden either way
            runCatching {
                callback(jalrotorSubscriptionUrl, encodedContent)
            }.onFailure { a_2.a.d(it) }
            // This runs after the callback whether it returned normally or threw.
            markStateAsSuccess()
        }
    }

    companion object {
        private const val JALROTOR_PRE_CONTRACT_INFORMATION_PDF_URL = "jalrotor_pre_contract_information_pdf_url"
        private const val JALROTOR_SUBSCRIPTION_URL = "jalrotor_subscription_url"
    }
}
