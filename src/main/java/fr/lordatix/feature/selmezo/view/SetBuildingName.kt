/*
 * A reducer built with a building name: invoking it returns a copy of the state carrying that
 * name, with other fields untouched.
 */
package fr.lordatix.feature.selmezo.view

import app.address.confirmation.AddressEditViewState
import app.address.confirmation.copy

internal class SetBuildingName(
    private val buildingName: String
) : (AddressEditViewState) -> AddressEditViewState {

    override fun invoke(state: AddressEditViewState): AddressEditViewState {
        return state.copy(buildingName = buildingName)
    }
}
