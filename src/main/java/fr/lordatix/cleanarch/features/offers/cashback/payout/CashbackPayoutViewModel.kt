/*
 * Drives the payout screen. setup stores the raw amount and shows it formatted with the euro sign.
 * onAttached loads the main account and shows its number and balance. confirmClicked runs the
 * fetch action and emits a direction. setup must run before confirmClicked, because the lateinit
 * amount is read on success.
 */
package fr.lordatix.cleanarch.features.offers.cashback.payout

import e1.a_2
import app.cashback2.CashbackPayoutAccount
import app.cashback2.CashbackPayoutViewState
import app.cashback2.copy
import cashbackpayout.ToCashbackPayoutConfirmation
import app.helpers.AmountFormatter
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseViewModel
import fr.lordatix.domain.usecases.cashback.GetMainAccountUseCase
import app.ui.StringProvider
import app.cashback.CashbackFetchAction
import java.math.BigDecimal

class CashbackPayoutViewModel(
    private val resourceProvider: StringProvider,
    private val cashbackUseCase: GetMainAccountUseCase,
    private val validationUseCase: CashbackFetchAction,
):BaseViewModel<CashbackPayoutViewState>(CashbackPayoutViewState()) {

    /**
     * Raw amount kept for the confirmation direction; reading it before setup throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var amount: BigDecimal

    override val errorRes: Int?
        get() = R.string.cashback_payout_title

    fun setup(amount: BigDecimal) {
        this.amount = amount
        updateState {
            it.copy(
                amount = AmountFormatter.formatWithSuffix(
                    amount,
                    resourceProvider.getString(R.string.euro_sign)
                )
            )
        }
    }

    override fun onAttached() {
        launchCoroutine {
            cashbackUseCase(Unit).let {account ->
                updateState{
                    // The subtitle joins the account, a plus sign, the formatted balance and the
                    // euro sign inside parentheses.
                    it.copy(
                        account = CashbackPayoutAccount(
                            "Mon compte",
                            "${account.account} (+${AmountFormatter.formatDecimal(account.balance)}${resourceProvider.getString(R.string.euro_sign)})"
                        )
                    )
                }
            }
        }
    }

    fun confirmClicked() {
        launchCoroutine {
           val validated = validationUseCase(Unit)
           // True builds the confirmation direction with the stored amount; false passes the error
           // action id to a_2.
           val direction = if (validated) {
               ToCashbackPayoutConfirmation(amount)
            }else{
               a_2(R.id.cashback_payout_to_error_action)
           }
            // The chosen direction is handed to showMessage in both cases.
            showMessage(direction)
        }
    }
}
