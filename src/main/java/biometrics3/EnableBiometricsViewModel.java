/*
 * Exposes a LiveData of EnableBiometricsViewState as its Store state, seeded with inProgress
 * false, and keeps the injected pairing navigator. init has no body, so the state changes only if
 * a caller sets a new value on the returned LiveData.
 */
package biometrics3;

import androidx.databinding.BaseObservable;
import androidx.lifecycle.MutableLiveData;

import annotations.Injectable;

import app.pairing.PairingNavigator;

import app.state2.Store;
import app.state2.StoreBase;

import lifecycle.Registrable;

import kotlin.jvm.internal.Intrinsics;

@Injectable
public final class EnableBiometricsViewModel extends BaseObservable implements Store<EnableBiometricsViewState>, StoreBase.Initializable, Registrable {
    public final PairingNavigator navigator;
    public final MutableLiveData<EnableBiometricsViewState> viewState;

    public EnableBiometricsViewModel(PairingNavigator pairingNavigator) {
        // A null navigator fails here, before any field is assigned.
        Intrinsics.checkNotNullParameter(pairingNavigator, "navigator");
        this.navigator = pairingNavigator;
        this.viewState = new MutableLiveData<>(new EnableBiometricsViewState(false));
    }

    @Override
    public MutableLiveData<EnableBiometricsViewState> getState() {
        return this.viewState;
    }

    @Override
    public void init() {
    }
}
