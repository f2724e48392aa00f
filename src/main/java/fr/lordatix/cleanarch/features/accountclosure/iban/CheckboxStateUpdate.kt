/*
 * Copies the IBAN form state with only the checkbox flag replaced, for use as an updateState
 * transformation.
 */
package fr.lordatix.cleanarch.features.accountclosure.iban

import app.accountclosure3.AccountClosureIbanViewState
import app.accountclosure3.copy

class CheckboxStateUpdate(private val checked: Boolean) : (AccountClosureIbanViewState) -> AccountClosureIbanViewState {
    override fun invoke(state: AccountClosureIbanViewState): AccountClosureIbanViewState =
        state.copy(isChecked = checked)
}
