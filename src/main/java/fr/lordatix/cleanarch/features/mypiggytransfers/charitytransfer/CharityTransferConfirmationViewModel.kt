/*
 * Builds the confirmation screen's state from the charity model and may then show an in-app review
 * prompt. onAttached formats the amount and charity name into one string and stores it with false
 * as the state's second value. When the feature check passes, a coroutine fetches the review texts
 * for donations, waits one second and passes them to the review navigator along with the screen
 * navigator.
 */
package fr.lordatix.cleanarch.features.mypiggytransfers.charitytransfer

import annotations.Injectable
import app.charity.CharityTransferConfirmationViewState
import app.inappreview2.InAppReviewNavigator
import app.ui.AppNavigator
import app.ui.StringProvider
import app.usecase.CheckStateUseCase
import app.helpers.AmountFormatter
import fr.lordatix.R
import fr.lordatix.cleanarch.features.mypiggytransfers.model.CharityTransferConfirmationModel
import fr.lordatix.cleanarch.utils.BaseViewModel
import fr.lordatix.domain.model.inappreview.InAppReviewEntryType
import fr.lordatix.domain.usecases.inappreview.GetInAppReviewTextsUseCase
import fr.lordatix.domain.utils.executeOrNull
import inappreview.InAppReviewNavigatorImpl
import kotlinx.coroutines.delay

@Injectable(provide = false)

class CharityTransferConfirmationViewModel(
    val screenManager: AppNavigator,
    val resourceProvider: StringProvider,
    inAppReviewRouter: InAppReviewNavigatorImpl,
    private val featureFlags: CheckStateUseCase,
    private val inAppReviewUseCase: GetInAppReviewTextsUseCase
) : BaseViewModel<CharityTransferConfirmationViewState>(CharityTransferConfirmationViewState()) {
    /**
     * Set by the fragment from its navigation arguments; reading it in onAttached before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var charityConfirmationModel: CharityTransferConfirmationModel

    private val inAppReviewNavigator: InAppReviewNavigator = inAppReviewRouter

    /**
     * Always returns the confirmation header string resource.
     */
    override val errorRes: Int?
        get() {
        return R.string.charity_transfer_confirmation_header
    }

    /**
     * The whole state is replaced rather than copied, so any earlier state values are dropped.
     */
    override fun onAttached() {
        updateState {
            CharityTransferConfirmationViewState(
                resourceProvider.getFormattedString(
                    R.string.charity_transfer_confirmation_text,
                    AmountFormatter.formatCurrency(charityConfirmationModel.charityAmount),
                    charityConfirmationModel.charityName),
                false
            )
        }

        // featureFlags is invoked with Unit; the review flow only starts when it returns true.
        if (featureFlags(Unit)) {
            launchCoroutine {
                val info = inAppReviewUseCase.executeOrNull(
                    GetInAppReviewTextsUseCase.Params(InAppReviewEntryType.DONATIONS))

                // The wait happens after the fetch and even when it returned null.
                delay(1000L)

                // A null result skips the prompt entirely.
                info?.let { inAppReviewInfo ->
                    inAppReviewNavigator.showReview(screenManager, inAppReviewInfo)
                }
            }
        }
    }
}
