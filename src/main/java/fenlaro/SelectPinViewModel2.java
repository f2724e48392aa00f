/*
 * Abstract view model base for PIN selection: it starts from the blank state and exposes close and
 * open-country one-shot events plus an empty digit buffer.
 */
package fenlaro;

import fr.lordatix.cleanarch.utils.BaseViewModel;

import livedata.SingleLiveEvent;

import kotlin.Unit;

public abstract class SelectPinViewModel2 extends BaseViewModel<SelectPinViewState> {
    public final SingleLiveEvent<Unit> close = new SingleLiveEvent<>();
    public final SingleLiveEvent<Unit> openSelectCountry;
    public char[] pinDigits;

    public SelectPinViewModel2() {
        super(new SelectPinViewState(0));
        this.openSelectCountry = new SingleLiveEvent<>();
        this.pinDigits = new char[0];
    }
}
