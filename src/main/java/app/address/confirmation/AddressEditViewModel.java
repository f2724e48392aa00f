/*
 * Holds the address-edit screen state and applies every change through
 * AddressEditViewState.copy$default. The state starts as the empty default AddressEditViewState.
 * init writes the received address and the first-payment flag. Each update method then replaces
 * exactly one optional field. The edit use case and the navigator holder are kept as public final
 * fields, next to a Unit event stream.
 */
package app.address.confirmation;

import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.BaseViewModel;
import fr.lordatix.domain.usecases.addressEdit.EditAddressUseCase;

import livedata.SingleLiveEvent;

import kotlin.Unit;

public final class AddressEditViewModel extends BaseViewModel<AddressEditViewState> {
    public final EditAddressUseCase editAddressUseCase;
    public final ScreenManagerHolder navigator;
    public final SingleLiveEvent<Unit> events;

    public AddressEditViewModel(EditAddressUseCase editAddressUseCase, ScreenManagerHolder navigator) {
        super(new AddressEditViewState(0));
        this.editAddressUseCase = editAddressUseCase;
        this.navigator = navigator;
        this.events = new SingleLiveEvent<>();
    }

    /** The address being confirmed, as the screen that opens the edit passes it. */
    public final void init(String country, String postalCode, String town, String street, boolean openedFromFirstPayment) {
        // The mask 1|64|128|256 = 449 keeps inProgress, flatNumber, buildingName and region from
        // the current state. The other five fields take the passed arguments. A later init
        // therefore leaves flat, building and region values that were already entered untouched.
        updateState(state -> AddressEditViewState.copy$default(state, false, openedFromFirstPayment, country, postalCode,
                town, street, null, null, null, 1 | 64 | 128 | 256));
    }

    public final void updateFlatNumber(String flatNumber) {
        // The mask 511 & ~64 = 447 keeps every field except flatNumber, so the false and null
        // arguments for the other fields are ignored. The two methods below do the same with bits
        // 128 and 256.
        updateState(state -> AddressEditViewState.copy$default(state, false, false, null, null, null, null, flatNumber,
                null, null, 511 & ~64));
    }

    public final void updateBuildingName(String buildingName) {
        updateState(state -> AddressEditViewState.copy$default(state, false, false, null, null, null, null, null,
                buildingName, null, 511 & ~128));
    }

    public final void updateRegion(String region) {
        updateState(state -> AddressEditViewState.copy$default(state, false, false, null, null, null, null, null, null,
                region, 511 & ~256));
    }

    @Override
    public final Integer getErrorRes() {
        // Returns the string resource id boxed as an Integer.
        return Integer.valueOf(R.string.address_edit_status_bar_title);
    }
}
