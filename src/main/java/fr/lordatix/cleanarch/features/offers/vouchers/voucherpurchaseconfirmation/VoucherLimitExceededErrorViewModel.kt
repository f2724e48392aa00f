package fr.lordatix.cleanarch.features.offers.vouchers.voucherpurchaseconfirmation

import fr.lordatix.cleanarch.utils.BaseViewModel
import vouchers.VoucherLimitExceededErrorState
import fr.lordatix.R
import di.ViewModelConfig

@ViewModelConfig(provide = false)
open class VoucherLimitExceededErrorViewModel(
) : BaseViewModel<VoucherLimitExceededErrorState>(VoucherLimitExceededErrorState(isLoading = false)) {
    override val errorRes: Int?
        get() = R.string.vouchersTitle

    open fun initialize(errorMessage: String) {
        // Only errorMessage changes, and isLoading keeps its initial false.
        setState { it.copy(errorMessage = errorMessage) }
    }

    open fun dismiss() {
        // Goes back one step rather than closing, unlike the success screen.
        navigateBack()
    }
}
