/*
 * Backs the voucher limit error screen: initialize writes the given message into state, and
 * dismiss leaves by navigating back.
 */
package fr.lordatix.cleanarch.features.offers.vouchers.voucherpurchaseconfirmation

import fr.lordatix.cleanarch.utils.BaseViewModel
import app.voucher2.VoucherLimitExceededErrorViewState
import fr.lordatix.R
import annotations.Injectable

@Injectable(provide = false)
open class VoucherLimitExceededErrorViewModel(
) : BaseViewModel<VoucherLimitExceededErrorViewState>(VoucherLimitExceededErrorViewState("", false)) {
    override val errorRes: Int?
        get() = R.string.voucher_prices_title

    open fun initialize(errorMessage: String) {
        updateState { VoucherLimitExceededErrorViewState.`copy$default`(it, errorMessage, 1) }
    }

    open fun dismiss() {
        // Goes back, where the success screen's dismiss calls close instead.
        navigateBack()
    }
}
