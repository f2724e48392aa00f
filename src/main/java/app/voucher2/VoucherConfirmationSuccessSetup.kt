package app.voucher2

import fr.lordatix.domain.model.inappreview.InAppReviewEntryType
import fr.lordatix.domain.usecases.inappreview.GetInAppReviewTextsUseCase
import fr.lordatix.domain.utils.executeOrNull
import kotlinx.coroutines.delay

/**
 * Keeps the bought voucher's id for the details button and, when a review may be asked for,
 * shows the vouchers review prompt a second after its texts arrive.
 */
fun VoucherConfirmationSuccessViewModel.initialize(voucherId: String) {
    updateState { VoucherConfirmationSuccessViewState(voucherId, false) }
    if (tracker.invoke(Unit)) {
        launchCoroutine {
            val info = inAppReviewUseCase.executeOrNull(GetInAppReviewTextsUseCase.Params(InAppReviewEntryType.VOUCHERS))
            delay(1000L)
            info?.let { repository.showReview(screenManager, it) }
        }
    }
}
