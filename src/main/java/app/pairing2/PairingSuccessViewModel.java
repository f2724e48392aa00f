/*
 * View model for the pairing success screen. It starts from a state that is not in progress and
 * exposes a one-shot event without payload.
 */
package app.pairing2;

import fr.lordatix.cleanarch.utils.BaseViewModel;

import livedata.SingleLiveEvent;

import kotlin.Unit;

public final class PairingSuccessViewModel extends BaseViewModel<PairingSuccessViewState> {
    public final SingleLiveEvent<Unit> event;

    public PairingSuccessViewModel() {
        super(new PairingSuccessViewState(false));
        this.event = new SingleLiveEvent<>();
    }
}
