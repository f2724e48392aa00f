package io

/** The data-class copy of StetConsentViewState: the same state with the given values changed. */
fun StetConsentViewState.copy(
    consentText: String = this.consentText,
    inProgress: Boolean = this.inProgress,
    intermediateAlreadyCalled: Boolean = this.intermediateAlreadyCalled,
) = StetConsentViewState(consentText, inProgress, intermediateAlreadyCalled)
