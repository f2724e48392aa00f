package gains

import java.math.BigDecimal

/** The data-class copy of GainsViewState: the same state with the given values changed. */
fun GainsViewState.copy(
    inProgress: Boolean = this.inProgress,
    amountAvailable: BigDecimal? = this.amountAvailable,
    amountWaiting: BigDecimal? = this.amountWaiting,
    items: List<out GainsListItem>? = this.items
) = GainsViewState(inProgress, amountAvailable, amountWaiting, items)
