package app.rib

/** The data-class copy of JalneTraViewState: the same state with the given values changed. */
fun JalneTraViewState.copy(
    ribItems: List<*>? = this.ribItems,
    customerName: String? = this.customerName,
    inProgress: Boolean = this.inProgress
) = JalneTraViewState(ribItems, customerName, inProgress)
