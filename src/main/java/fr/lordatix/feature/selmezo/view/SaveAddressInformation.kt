/*
 * Saves the state's flat number, building name and region through the edit use case, then fires an
 * event or shows the new-code screen.
 */
package fr.lordatix.feature.selmezo.view

import app.address.confirmation.AddressEditViewModel
import fr.lordatix.domain.usecases.addressEdit.EditAddressUseCase

internal suspend fun AddressEditViewModel.saveAddressInformation() {
    val params = EditAddressUseCase.Params(
        state.flatNumber,
        state.buildingName,
        state.region,
    )
    // Suspends until saved; if it throws, the branch below never runs.
    editAddressUseCase(params)

    if (liveState.value!!.openedFromFirstPayment) {
        events.value = Unit
    } else {
        val fragment = SelmeZoNewCodeFragment()
        navigator.screenManager.showFragment(fragment)
    }
}
