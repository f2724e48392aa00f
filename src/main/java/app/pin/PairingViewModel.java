/*
 * View model for pairing that starts with a not-in-progress ForgottenPinViewState. register
 * subscribes this object to the event bus and unregister removes it. Only between those calls can
 * bus events reach onEventMainThread, which opens PairingActivity through the desktop host's
 * navigator.
 */
package app.pin;

import android.content.Intent;

import app.maintenance.DesktopHostDependencies;
import app.bridavik.BridavikEvent;

import fr.lordatix.cleanarch.utils.BaseViewModel;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.feature.pairing.PairingActivity;

import lifecycle.Registrable;

import livedata.SingleLiveEvent;

import kotlin.Unit;

import navigation2.FragmentNavigator;

import zu.h_2;

public final class PairingViewModel extends BaseViewModel<ForgottenPinViewState> implements Registrable {
    public final DesktopHostDependencies desktopView;
    public final NmbEventBus eventBus;
    public final SingleLiveEvent<Unit> navigation;

    public PairingViewModel(DesktopHostDependencies desktopHostDependencies, NmbEventBus nmbEventBus) {
        // Initial state passed to the base view model before the dependencies are stored.
        super(new ForgottenPinViewState(false));
        h_2.f(desktopHostDependencies, "desktopView");
        h_2.f(nmbEventBus, "eventBus");
        this.desktopView = desktopHostDependencies;
        this.eventBus = nmbEventBus;
        this.navigation = new SingleLiveEvent<>();
    }

    /**
     * Every BridavikEvent opens PairingActivity; CLEAR_TOP closes activities above an existing
     * instance in the task.
     */
    public final void onEventMainThread(BridavikEvent bridavikEvent) {
        h_2.f(bridavikEvent, "e");
        // The navigator comes from the desktop dependencies' navigation delegate and supplies the
        // activity used as the Intent context.
        FragmentNavigator navigator = this.desktopView.getNavigationDelegate().screenManager;
        Intent intent = new Intent(navigator.activity, PairingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        navigator.startActivityWithFlags(intent, false);
    }

    @Override // lifecycle.Registrable
    public void register() {
        // Must be called before events can reach onEventMainThread; pair it with unregister to
        // stop delivery.
        this.eventBus.register(this);
    }

    @Override // lifecycle.Registrable
    public void unregister() {
        this.eventBus.unregister(this);
    }
}
