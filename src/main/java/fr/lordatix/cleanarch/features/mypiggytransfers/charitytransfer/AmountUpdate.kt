/*
 * A reducer that holds one fixed amount and, when applied, returns a copy of the view state with
 * that amount set.
 */
package fr.lordatix.cleanarch.features.mypiggytransfers.charitytransfer

import app.charity.CharityTransferViewState
import app.charity.copy
import java.math.BigDecimal

internal class AmountUpdate(private val amount: BigDecimal) : (CharityTransferViewState) -> CharityTransferViewState {
    override fun invoke(it: CharityTransferViewState) = it.copy(amount = amount)
}
