/*
 * A reducer holding a flat number: invoking it returns a copy of the state with only that number
 * replaced.
 */
package fr.lordatix.feature.selmezo.view

import app.address.confirmation.AddressEditViewState
import app.address.confirmation.copy

internal class SetFlatNumber(
    private val flatNumber: String
) : (AddressEditViewState) -> AddressEditViewState {
    override fun invoke(state: AddressEditViewState): AddressEditViewState {
        return state.copy(flatNumber = flatNumber)
    }
}
