/*
 * A reducer that marks the address edit state as in progress and leaves every other field
 * unchanged.
 */
package fr.lordatix.feature.selmezo.view

import app.address.confirmation.AddressEditViewState
import app.address.confirmation.copy

internal object SetAddressInProgress : (AddressEditViewState) -> AddressEditViewState {
    override fun invoke(state: AddressEditViewState) = state.copy(inProgress = true)
}
