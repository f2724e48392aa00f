package fr.lordatix.feature.selmezo.view

import app.address.confirmation.AddressEditViewState

/**
 * Replaces only the region, stored exactly as given, empty included.
 */
internal class SetRegion(
    private val region: String
) : (AddressEditViewState) -> AddressEditViewState {

    override fun invoke(state: AddressEditViewState): AddressEditViewState {
        return state.copy(region = region)
    }
}
