package fenlaro;

import fr.lordatix.cleanarch.utils.BaseViewModel;

import livedata.SingleLiveEvent;

import versioning.UnitValue;

public abstract class SelectPinViewModel2 extends BaseViewModel<SelectPinViewState> {
    public final SingleLiveEvent<UnitValue> close = new SingleLiveEvent<>();
    public final SingleLiveEvent<UnitValue> openSelectCountry;
    public char[] pinDigits;

    public SelectPinViewModel2() {
        // Starts from the empty state: blank phone and code, not busy, not in confirmation.
        super(new SelectPinViewState(0));
        this.openSelectCountry = new SingleLiveEvent<>();
        this.pinDigits = new char[0];
    }
}
