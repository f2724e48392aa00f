/*
 * A reducer that seeds the address edit state with country, postal code, town, street and the
 * openedFromFirstPayment flag, leaving flat number, building name and region as they were.
 */
package fr.lordatix.feature.selmezo.view

import app.address.confirmation.AddressEditViewState
import app.address.confirmation.copy

internal class SetInitialAddress(
    private val country: String,
    private val postalCode: String,
    private val town: String,
    private val street: String,
    private val openedFromFirstPayment: Boolean
) : (AddressEditViewState) -> AddressEditViewState {

    override fun invoke(state: AddressEditViewState): AddressEditViewState {
        return state.copy(
            openedFromFirstPayment = openedFromFirstPayment,
            country = country,
            postalCode = postalCode,
            town = town,
            street = street
        )
    }
}
