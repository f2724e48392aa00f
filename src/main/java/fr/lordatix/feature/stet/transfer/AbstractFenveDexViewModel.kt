/*
 * Turns a loaded StetPaymentInfo into the screen's FenveDexViewState. renderPaymentInfo builds one
 * state copy holding the amount, the date or frequency, the creditor and the payer's accounts, and
 * works out which account is shown as selected. Subclasses call it again each time the selection
 * changes. The fragment observes the two one-shot event fields, and subclasses decide what
 * onConfirm does.
 */
package fr.lordatix.feature.stet.transfer

import androidx.activity.s_2
import currency.format
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseViewModel
import fr.lordatix.domain.model.stet.StetPaymentInfo
import livedata.SingleLiveEvent
import resources.StringProvider
import app.fenvedex.StetAccount
import app.fenvedex.FenveDexViewState
import app.fenvedex.copy

abstract class AbstractFenveDexViewModel(
    val stringProvider: StringProvider
) : BaseViewModel<FenveDexViewState>(FenveDexViewState()) {
    @JvmField val backEvents = SingleLiveEvent<Unit>()
    @JvmField val submitEvents = SingleLiveEvent<Unit>()

    /**
     * Render a [StetPaymentInfo] into the [FenveDexViewState].
     */
    fun renderPaymentInfo(paymentInfo: StetPaymentInfo, hideAccounts: Boolean) {
        updateState {
            // A null execution date marks a standing order. The date line then falls back to
            // frequencyDescription, or to empty text if that is null too.
            val isStandingOrdersPayment = paymentInfo.executionDate == null

            val info = stringProvider.getFormattedString(R.string.stet_transfer_info, paymentInfo.tppName)

            val date = paymentInfo.executionDate
            val executionDate = if (date != null) {
                stringProvider.getFormattedString(R.string.stet_transfer_date, s_2.K(date))!!
            } else {
                paymentInfo.frequencyDescription ?: ""
            }

            // accounts must be non-null here. When nothing is selected it must also be non-empty,
            // because first() below throws on an empty list.
            val accounts = paymentInfo.accounts!!
            val accountList = accounts.map {
                StetAccount(
                    it.name,
                    "${it.iban} (${it.balance.format("\u20ac")})",
                    it
                )
            }
            val showAccounts = !hideAccounts

            // fall back to the first account when none is selected yet
            val selectedAccount = paymentInfo.selectedAccount
            val selectedUser = selectedAccount?.name ?: accounts.first().name
            val selectedAccountNumber = StringBuilder(selectedAccount?.iban ?: accounts.first().iban).apply {
                append(" (")
                append((selectedAccount?.balance ?: accounts.first().balance).format("\u20ac"))
                append(')')
            }.toString()

            // indexOfFirst returns -1 when no iban matches, for example when no account is
            // selected. coerceAtLeast turns that into 0, the same first account the fallback above
            // shows. A match on the third account gives 2.
            val personalAccountIndex =
                accounts.indexOfFirst { it.iban == selectedAccount?.iban }.coerceAtLeast(0)

            // it is the current state, and only the listed fields change. The throbber is hidden
            // because data is now shown.
            it.copy(
                throbberVisible = false,
                isStandingOrder = isStandingOrdersPayment,
                amount = paymentInfo.amount,
                info = info!!,
                currencySymbol = "\u20ac",
                date = executionDate,
                reference = paymentInfo.reference,
                accountList = accountList,
                creditor = paymentInfo.creditorName,
                creditorAccount = paymentInfo.creditorAccount,
                selectedIndex = personalAccountIndex,
                customBalance = selectedUser,
                accountNumber = selectedAccountNumber,
                accountsVisible = showAccounts
            )
        }
    }

    abstract fun onConfirm()
}
