package app.desktop.dialogs

import app.offers.model.MoneyPotData

/** The data-class copy of AuthenticatedDesktopViewState: the same state with the given values changed. */
fun AuthenticatedDesktopViewState.copy(
    inProgress: Boolean = this.inProgress,
    isTalviraVisible: Boolean = this.isTalviraVisible,
    isMoneyPotsVisible: Boolean = this.isMoneyPotsVisible,
    moneyPots: List<MoneyPotData> = this.moneyPots
) = AuthenticatedDesktopViewState(inProgress, isTalviraVisible, isMoneyPotsVisible, moneyPots)
