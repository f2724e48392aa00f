/*
 * Drives the screen shown after a voucher purchase succeeds. initialize stores the voucher id, and
 * when the review use case allows it, starts a coroutine that fetches the vouchers review texts
 * and then opens the in-app review through the navigation repository. navigateAfterConfirmation
 * reads back that stored id, so initialize has to run first, and dismiss closes the screen.
 */
package fr.lordatix.cleanarch.features.offers.vouchers.voucherpurchaseconfirmation

import fr.lordatix.cleanarch.utils.BaseViewModel
import fr.lordatix.cleanarch.utils.ScreenManager
import fr.lordatix.domain.model.inappreview.InAppReviewEntryType
import fr.lordatix.domain.model.inappreview.InAppReviewInfo
import fr.lordatix.domain.usecases.inappreview.GetInAppReviewTextsUseCase
import reviewusecases.ShouldShowInAppReviewUseCase
import reviewnavigation.InAppReviewNavigationRepository
import kotlinx.coroutines.delay
import vouchers.VoucherConfirmationSuccessNavigation
import vouchers.VoucherConfirmationSuccessState
import fr.lordatix.R
import di.ViewModelConfig

@ViewModelConfig(provide = false)
open class VoucherConfirmationSuccessViewModel(
    private val screenManager: ScreenManager,
    private val inAppReviewNavigationRepository: InAppReviewNavigationRepository,
    private val shouldShowInAppReviewUseCase: ShouldShowInAppReviewUseCase,
    private val getInAppReviewTextsUseCase: GetInAppReviewTextsUseCase
) : BaseViewModel<VoucherConfirmationSuccessState>(VoucherConfirmationSuccessState(isLoading = false)) {
    override val errorRes: Int?
        get() = R.string.vouchersTitle
    open fun initialize(voucherId: String) {
        // Keeps the id in state so navigateAfterConfirmation can build its destination later.
        setState { it.copy(isLoading = false, voucherId = voucherId) }

        // Fetch the in-app review texts, then show the review after a 1s delay if conditions are met
        if (shouldShowInAppReviewUseCase.evaluate(Unit)) {
            launchSilent {
                val inAppReviewInfo: InAppReviewInfo? = getInAppReviewTextsUseCase.invoke(
                    GetInAppReviewTextsUseCase.Params(InAppReviewEntryType.VOUCHERS)
                )
                // The one-second wait starts only after the texts arrive, and it runs even when
                // they come back null.
                delay(1000)
                if (inAppReviewInfo != null) {
                    inAppReviewNavigationRepository.navigate(screenManager, inAppReviewInfo)
                }
            }
        }
    }

    open fun dismiss() {
        close()
    }

    open fun navigateAfterConfirmation() {
        // Uses the voucherId that initialize last wrote into state.
        navigate(VoucherConfirmationSuccessNavigation.create(liveState.value!!.voucherId))
    }
}
