/*
 * Drives an in-app review prompt. initialize copies the flow identifier and accept redirection URL
 * from InAppReviewInfo into the state and marks the campaign as not to be displayed. Later user
 * actions become one-shot events that the screen observes: dismissal, a redirect URL looked up in
 * the WEB_URLS dictionary, and review completion, which first marks the whole prompt as not to be
 * displayed anymore.
 */
package fr.lordatix.cleanarch.features.inappreview

import androidx.annotation.UiThread
import dictionaries.CleanDictionariesManager
import livedata.SingleLiveEvent
import fr.lordatix.cleanarch.utils.BaseViewModel
import app.ui.postValue
import app.ui.postUnit
import fr.lordatix.domain.model.inappreview.InAppReviewInfo
import reviewprompt.InAppReviewPromptState
import reviewusecases.MarkInAppReviewCampaignAsNotToBeDisplayedUseCase
import reviewusecases.MarkWholeAsNotToBeDisplayedAnymoreUseCase

class InAppReviewPromptViewModel(
    private val cleanDictionariesManager: CleanDictionariesManager,
    private val markInAppReviewCampaignAsNotToBeDisplayedUseCase: MarkInAppReviewCampaignAsNotToBeDisplayedUseCase,
    private val markWholeAsNotToBeDisplayedAnymoreUseCase: MarkWholeAsNotToBeDisplayedAnymoreUseCase
) : BaseViewModel<InAppReviewPromptState>(InAppReviewPromptState()) {

    // Events
    val dismissEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val redirectUrlEvent: SingleLiveEvent<String> = SingleLiveEvent()
    val reviewCompletedEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    @UiThread
    fun initialize(inAppReviewInfo: InAppReviewInfo) {
        // copy is called with positional arguments, so they must follow the order of the state's
        // constructor parameters, with the first set to false.
        updateState { state ->
            state.copy(false, inAppReviewInfo.flowIdentifier, inAppReviewInfo.acceptCtaRedirectionUrl)
        }
        // This runs on every initialize call, before the user picks anything, so the campaign is
        // marked even if the prompt is then dismissed.
        markInAppReviewCampaignAsNotToBeDisplayedUseCase.invoke(Unit)
    }

    @UiThread
    fun dismiss() {
        dismissEvent.postUnit()
    }

    @UiThread
    fun openReviewPage() {
        // The URL comes from the dictionary key, not from the acceptCtaRedirectionUrl kept in
        // state.
        redirectUrlEvent.postValue(
            cleanDictionariesManager.getValue(
                "WEB_URLS",
                APPREVIEW_REDIRECTION_URL_ANDROID
            )
        )
    }

    @UiThread
    fun completeReview() {
        // The use case is invoked before the completion event is posted.
        markWholeAsNotToBeDisplayedAnymoreUseCase.invoke(Unit)
        reviewCompletedEvent.postUnit()
    }

    private companion object {
        /**
         * Key looked up inside the WEB_URLS dictionary.
         */
        private const val APPREVIEW_REDIRECTION_URL_ANDROID = "appreview_redirection_url_android"
    }
}
