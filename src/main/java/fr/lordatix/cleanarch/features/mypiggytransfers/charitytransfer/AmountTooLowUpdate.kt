package fr.lordatix.cleanarch.features.mypiggytransfers.charitytransfer

import app.charity.CharityTransferViewState

/**
 * Only ever sets the flag to true. This update never hides the error.
 */
private object AmountTooLowUpdate : (CharityTransferViewState) -> CharityTransferViewState {
    override fun invoke(it: CharityTransferViewState) = it.copy(isAmountTooLowErrorTextVisible = true)
}
