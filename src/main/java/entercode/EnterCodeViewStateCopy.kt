package entercode

/** The data-class copy of EnterCodeViewState: the same state with the given values changed. */
fun EnterCodeViewState.copy(
    inProgress: Boolean = this.inProgress,
    error: String? = this.error,
    phoneNumber: String? = this.phoneNumber,
    code: String? = this.code,
    errorMessageVisible: Boolean = this.errorMessageVisible,
    codeNotReceivedVisible: Boolean = this.codeNotReceivedVisible,
    phoneChangedActionUrl: String? = this.phoneChangedActionUrl
) = EnterCodeViewState(inProgress, error, phoneNumber, code, errorMessageVisible, codeNotReceivedVisible, phoneChangedActionUrl)
