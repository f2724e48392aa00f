/*
 * A private, stateless singleton that returns a copy of the charity transfer view state with the
 * amount-too-low error text made visible.
 */
package fr.lordatix.cleanarch.features.mypiggytransfers.charitytransfer

import app.charity.CharityTransferViewState
import app.charity.copy

private object AmountTooLowUpdate : (CharityTransferViewState) -> CharityTransferViewState {
    override fun invoke(it: CharityTransferViewState) = it.copy(isAmountTooLowErrorTextVisible = true)
}
