package app.charity2

import java.math.BigDecimal

/** The data-class copy of MyPiggyTransfersViewState: the same state with the given values changed. */
fun MyPiggyTransfersViewState.copy(
    inProgress: Boolean = this.inProgress,
    minAmount: BigDecimal? = this.minAmount,
    items: List<CharityItem>? = this.items,
    isCharityTransferVisible: Boolean = this.isCharityTransferVisible,
    isSelectionExpanded: Boolean = this.isSelectionExpanded
) = MyPiggyTransfersViewState(inProgress, minAmount, items, isCharityTransferVisible, isSelectionExpanded)
