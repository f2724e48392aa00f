package biometrics3

/** The data-class copy of ConfirmBiometricsActivationViewState: the same state with the given values changed. */
fun ConfirmBiometricsActivationViewState.copy(
    inProgress: Boolean = this.inProgress,
    confirmButtonAvailable: Boolean = this.confirmButtonAvailable,
    disagreeButtonVisible: Boolean = this.disagreeButtonVisible,
    shouldFinishActivityOnDialogDismiss: Boolean = this.shouldFinishActivityOnDialogDismiss,
    shouldShowTitle: Boolean = this.shouldShowTitle
) = ConfirmBiometricsActivationViewState(inProgress, confirmButtonAvailable, disagreeButtonVisible, shouldFinishActivityOnDialogDismiss, shouldShowTitle)
