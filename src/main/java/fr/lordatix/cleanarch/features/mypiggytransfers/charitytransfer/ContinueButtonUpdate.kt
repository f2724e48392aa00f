/*
 * A shared, stateless reducer that returns a copy of the view state with the continue button
 * marked active.
 */
package fr.lordatix.cleanarch.features.mypiggytransfers.charitytransfer

import app.charity.CharityTransferViewState
import app.charity.copy

internal object ContinueButtonUpdate : (CharityTransferViewState) -> CharityTransferViewState {
    override fun invoke(it: CharityTransferViewState) = it.copy(isContinueButtonActive = true)
}
