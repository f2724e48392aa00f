package app.accountclosure3

/** The data-class copy of AccountClosureIbanViewState: the same state with the given values changed. */
fun AccountClosureIbanViewState.copy(
    iban: String? = this.iban,
    inProgress: Boolean = this.inProgress,
    isChecked: Boolean = this.isChecked
) = AccountClosureIbanViewState(iban, inProgress, isChecked)
