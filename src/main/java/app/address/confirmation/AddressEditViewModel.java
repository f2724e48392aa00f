package app.address.confirmation;

import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.BaseViewModel;
import fr.lordatix.domain.usecases.addressEdit.EditAddressUseCase;

import livedata.SingleLiveEvent;

import kotlin.Unit;

/**
 * Address edit screen model, starting from the empty default state.
 */
public final class AddressEditViewModel extends BaseViewModel<AddressEditViewState> {
    public final EditAddressUseCase editAddressUseCase;
    public final ScreenManagerHolder navigator;
    public final SingleLiveEvent<Unit> events;

    public AddressEditViewModel(EditAddressUseCase editAddressUseCase, ScreenManagerHolder navigator) {
        super(new AddressEditViewState(0));
        this.editAddressUseCase = editAddressUseCase;
        this.navigator = navigator;
        // One-shot event stream, created fresh for each view model instance.
        this.events = new SingleLiveEvent<>();
    }

    @Override
    public final Integer getErrorRes() {
        // The error text resource is the status bar title string.
        return Integer.valueOf(R.string.address_edit_status_bar_title);
    }
}
