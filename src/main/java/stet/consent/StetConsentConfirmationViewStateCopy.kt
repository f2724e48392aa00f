package stet.consent

/** The data-class copy of StetConsentConfirmationViewState: the same state with the given values changed. */
fun StetConsentConfirmationViewState.copy(
    confirmationText: String = this.confirmationText,
    callbackUrl: String = this.callbackUrl,
    inProgress: Boolean = this.inProgress,
) = StetConsentConfirmationViewState(confirmationText, callbackUrl, inProgress)
