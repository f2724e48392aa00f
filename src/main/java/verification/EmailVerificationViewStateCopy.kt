package verification

/** The data-class copy of EmailVerificationViewState: the same state with the given values changed. */
fun EmailVerificationViewState.copy(
    emailChangedActionUrl: String? = this.emailChangedActionUrl,
    inProgress: Boolean = this.inProgress
) = EmailVerificationViewState(emailChangedActionUrl, inProgress)
