/*
 * A reducer holding a region: invoking it returns a copy of the state with only the region
 * replaced.
 */
package fr.lordatix.feature.selmezo.view

import app.address.confirmation.AddressEditViewState
import app.address.confirmation.copy

internal class SetRegion(
    private val region: String
) : (AddressEditViewState) -> AddressEditViewState {

    override fun invoke(state: AddressEditViewState): AddressEditViewState {
        return state.copy(region = region)
    }
}
