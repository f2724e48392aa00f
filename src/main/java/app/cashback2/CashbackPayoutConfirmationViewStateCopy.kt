package app.cashback2

/** The data-class copy of CashbackPayoutConfirmationViewState: the same state with the given values changed. */
fun CashbackPayoutConfirmationViewState.copy(
    message: String? = this.message,
    inProgress: Boolean = this.inProgress
) = CashbackPayoutConfirmationViewState(message, inProgress)
