package app.firstpayment.topup

/** The data-class copy of FirstPaymentEnterAmountViewState, under the names the amount screen gives. */
fun FirstPaymentEnterAmountViewState.copy(
    errorMessageRes: Int = this.errorMessageId,
    amount: String = this.amount,
    inProgress: Boolean = this.inProgress,
    showError: Boolean = this.errorMessageVisible,
) = FirstPaymentEnterAmountViewState(errorMessageRes, amount, inProgress, showError)
