/*
 * Builds the payout confirmation text. setup formats the amount with the euro sign as a suffix,
 * places it in the confirmation message string and stores the result as the view state's message.
 */
package fr.lordatix.cleanarch.features.offers.cashback.payout

import app.cashback2.CashbackPayoutConfirmationViewState
import app.cashback2.copy
import app.helpers.AmountFormatter
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseViewModel
import app.ui.StringProvider
import java.math.BigDecimal

class CashbackPayoutConfirmationViewModel(
    private val resourceProvider: StringProvider,
):BaseViewModel<CashbackPayoutConfirmationViewState>(CashbackPayoutConfirmationViewState()) {

    override val errorRes: Int?
        get() = R.string.cashback_payout_confirmation_title

    /**
     * Only message is replaced through copy, so a second call with another amount overwrites the
     * earlier text.
     */
    fun setup(amount: BigDecimal) = updateState {
        it.copy(
            message = resourceProvider.getFormattedString(
                R.string.cashback_payout_confirmation_message,
                AmountFormatter.formatWithSuffix(
                    amount,
                    resourceProvider.getString(R.string.euro_sign)
                )
            )
        )
    }
}
