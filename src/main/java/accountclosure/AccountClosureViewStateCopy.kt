package accountclosure

/** The data-class copy of AccountClosureViewState: the same state with the given values changed. */
fun AccountClosureViewState.copy(
    items: List<*>? = this.items,
    inProgress: Boolean = this.inProgress
) = AccountClosureViewState(items, inProgress)
