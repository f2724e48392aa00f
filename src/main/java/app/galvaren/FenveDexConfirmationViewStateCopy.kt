package app.galvaren

/** The data-class copy of FenveDexConfirmationViewState: the same state with the given values changed. */
fun FenveDexConfirmationViewState.copy(
    confirmationText: String = this.confirmationText,
    inProgress: Boolean = this.inProgress,
) = FenveDexConfirmationViewState(confirmationText, inProgress)
