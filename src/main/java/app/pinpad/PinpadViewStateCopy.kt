package app.pinpad

/** The data-class copy of PinpadViewState: the same state with the given values changed. */
fun PinpadViewState.copy(
    inProgress: Boolean = this.inProgress,
    error: String? = this.error,
    pinMask: String? = this.pinMask,
    pinNumbers: List<String>? = this.pinNumbers,
    continueButtonEnabled: Boolean = this.continueButtonEnabled,
    biometricsButtonsVisible: Boolean = this.biometricsButtonsVisible,
    loginPdfLinksVisible: Boolean = this.loginPdfLinksVisible,
    closePinpadButtonVisible: Boolean = this.closePinpadButtonVisible,
    setupPinState: Boolean = this.setupPinState,
    buttonTextId: Int = this.buttonTextId
) = PinpadViewState(inProgress, error, pinMask, pinNumbers, continueButtonEnabled, biometricsButtonsVisible, loginPdfLinksVisible, closePinpadButtonVisible, setupPinState, buttonTextId)
