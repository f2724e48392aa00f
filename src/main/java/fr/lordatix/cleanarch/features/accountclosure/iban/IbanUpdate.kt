/*
 * Copies the IBAN form state with only the iban text replaced, leaving isChecked and inProgress
 * unchanged.
 */
package fr.lordatix.cleanarch.features.accountclosure.iban

import app.accountclosure3.AccountClosureIbanViewState
import app.accountclosure3.copy

class IbanUpdate(private val iban: String) : (AccountClosureIbanViewState) -> AccountClosureIbanViewState {
    override fun invoke(state: AccountClosureIbanViewState): AccountClosureIbanViewState = state.copy(iban = iban)
}
