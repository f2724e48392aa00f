package app.withfriends

import app.sharedlist.SharedListItem

/** The data-class copy of WithFriendsViewState: the same state with the given values changed. */
fun WithFriendsViewState.copy(
    inProgress: Boolean = this.inProgress,
    isSharedExpensesActive: Boolean = this.isSharedExpensesActive,
    isMoneyPotsActive: Boolean = this.isMoneyPotsActive,
    moneyPots: List<SharedListItem>? = this.moneyPots,
    sharedExpenses: List<SharedListItem>? = this.sharedExpenses
) = WithFriendsViewState(inProgress, isSharedExpensesActive, isMoneyPotsActive, moneyPots, sharedExpenses)
