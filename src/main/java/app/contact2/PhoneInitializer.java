/*
 * Holds what the phone contact screen needs: phone utilities, two ConsentController references,
 * the app state, and an observable login flag that the UI can watch. The navigator is set from
 * outside after construction. init() is the only step that changes the flag, copying the app
 * state's login value into it. Until init() runs, the flag reads false.
 */
package app.contact2;

import androidx.databinding.ObservableBoolean;

import annotations.Injectable;


import fr.lordatix.core.app.AppState;
import fr.lordatix.core.utils.PhoneUtils;

import app.state2.StoreBase;
import consent2.ConsentController;
import screens.ScreenManagerProvider;
import zu.h_2;

@Injectable
public final class PhoneInitializer implements StoreBase, StoreBase.Initializable {

    public final PhoneUtils phoneUtils;

    public final ConsentController consentController;

    public final AppState applicationState;

    public final ConsentController eventTracker;

    /**
     * Starts false, because the no-argument ObservableBoolean begins false, and stays false until
     * init() copies the login state in.
     */
    public final ObservableBoolean isLoggedIn = new ObservableBoolean();

    /** The contact activity's navigator, set by ContactFragment; the contact buttons open screens through it. */
    public ScreenManagerProvider navigation;

    public PhoneInitializer(PhoneUtils phoneUtils, ConsentController consentController, AppState applicationState, ConsentController eventTracker) {
        h_2.f(phoneUtils, "phoneUtils");
        h_2.f(applicationState, "applicationState");
        h_2.f(eventTracker, "eventTracker");
        this.phoneUtils = phoneUtils;
        this.consentController = consentController;
        this.applicationState = applicationState;
        this.eventTracker = eventTracker;
    }

    @Override
    public final void init() {
        // This takes a one-time copy. If applicationState.loggedIn changes later, the flag keeps
        // the old value until init() is called again.
        this.isLoggedIn.set(this.applicationState.loggedIn);
    }
}
