package app.fenvedex

import java.math.BigDecimal

/**
 * The data-class copy of FenveDexViewState, under the names the payment screens give (loading and
 * throbberVisible both stand for inProgress).
 */
fun FenveDexViewState.copy(
    loading: Boolean = this.inProgress,
    throbberVisible: Boolean = loading,
    isStandingOrder: Boolean = this.isStandingOrder,
    amount: BigDecimal = this.amount,
    info: String = this.info,
    currencySymbol: String = this.currency,
    date: String = this.dateFormatted,
    reference: String = this.commentText,
    accountList: List<StetAccount> = this.listOfAccounts,
    creditor: String = this.recipientAccountName,
    creditorAccount: String = this.recipientAccountNo,
    selectedIndex: Int = this.selectedAccountIndex,
    customBalance: String = this.selectedAccountName,
    accountNumber: String = this.selectedAccountNumber,
    accountsVisible: Boolean = this.accountsVisible,
    pinRequired: Boolean = this.pinRequired,
    intermediateAlreadyCalled: Boolean = this.intermediateAlreadyCalled,
) = FenveDexViewState(throbberVisible, isStandingOrder, amount, info, currencySymbol, date, reference, accountList,
    creditor, creditorAccount, selectedIndex, customBalance, accountNumber, accountsVisible, pinRequired, intermediateAlreadyCalled)
