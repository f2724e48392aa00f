package fenlaro

/** The data-class copy of SelectPinViewState: the same state with the given values changed. */
fun SelectPinViewState.copy(
    inProgress: Boolean = this.inProgress,
    phone: String? = this.phone,
    code: String? = this.code,
    inPinConfirmationState: Boolean = this.inPinConfirmationState
) = SelectPinViewState(phone, code, inProgress, inPinConfirmationState)
