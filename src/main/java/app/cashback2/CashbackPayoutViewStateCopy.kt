package app.cashback2

/** The data-class copy of CashbackPayoutViewState: the same state with the given values changed. */
fun CashbackPayoutViewState.copy(
    inProgress: Boolean = this.inProgress,
    account: CashbackPayoutAccount? = this.account,
    selectedAccountIndex: Int = this.selectedAccountIndex,
    amount: String? = this.amount
) = CashbackPayoutViewState(inProgress, account, selectedAccountIndex, amount)
