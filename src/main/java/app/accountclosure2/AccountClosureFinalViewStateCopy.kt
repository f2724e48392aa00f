package app.accountclosure2

/** The data-class copy of AccountClosureFinalViewState: the same state with the given values changed. */
fun AccountClosureFinalViewState.copy(
    inProgress: Boolean = this.inProgress,
    iconResId: Int = this.iconResId,
    titleResId: Int = this.titleResId,
    messageResId: Int = this.messageResId,
    isMsaverLayoutVisible: Boolean = this.isMsaverLayoutVisible,
    topButtonTitleResId: Int? = this.topButtonTitleResId,
    bottomButtonTitleResId: Int? = this.bottomButtonTitleResId,
    isBottomButtonVisible: Boolean = this.isBottomButtonVisible,
    isInProgressLayoutVisible: Boolean = this.isInProgressLayoutVisible
) = AccountClosureFinalViewState(inProgress, iconResId, titleResId, messageResId, isMsaverLayoutVisible, topButtonTitleResId, bottomButtonTitleResId, isBottomButtonVisible, isInProgressLayoutVisible)
