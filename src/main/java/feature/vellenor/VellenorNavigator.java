/*
 * Both open methods read their flag from the app state at call time. When the flag is false, the
 * method shows a dialog with its own tag, message and OK button. When it is true, the method
 * starts the matching activity from the navigator's activity. allServicesAvailable, in contrast,
 * is worked out once in the constructor and does not follow later flag changes.
 */
package feature.vellenor;

import android.app.Activity;
import android.content.Intent;

import app.activitymapping.ActivityMapper;
import vellenor.navigation.VellenorAirtimeModule;
import vellenor.navigation.VellenorModule;
import appstate.ApplicationStateWrapper;

import fr.lordatix.R;
import fr.lordatix.core.app.AppState;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.feature.vellenor.VellenorActivity;
import fr.lordatix.feature.vellenor.VellenorAirtimeActivity;

import navigation2.FragmentNavigator;
import zu.h_2;

/**
 * Opens the Vellenor screens when the matching flag in AppState is set, and otherwise shows an OK
 * dialog.
 */
public final class VellenorNavigator {

    /**
     * Serves two roles: it shows the unavailable dialogs, and its activity is the context used to
     * start the screens.
     */
    public final FragmentNavigator screenManager;

    public final ApplicationStateWrapper applicationStateWrapper;

    public final AndroidFacade androidFacade;

    // True only when both Vellenor and Vellenor airtime are available
    public final boolean allServicesAvailable;

    public VellenorNavigator(FragmentNavigator fragmentNavigator, ApplicationStateWrapper applicationStateWrapper, AndroidFacade androidFacade) {
        this.screenManager = fragmentNavigator;
        this.applicationStateWrapper = applicationStateWrapper;
        this.androidFacade = androidFacade;
        AppState appState = applicationStateWrapper.applicationState;
        // A one-time snapshot: true and true give true, and if either flag is false the result is
        // false. Flags that change after construction are not reflected here, although the open
        // methods see them.
        this.allServicesAvailable = appState.vellenorAvailable && appState.vellenorAirtimeAvailable;
    }

    public final void openVellenor() {
        boolean available = this.applicationStateWrapper.applicationState.vellenorAvailable;
        FragmentNavigator fragmentNavigator = this.screenManager;
        if (!available) {
            // The dialog tag is specific to this case, so this dialog can be told apart from the
            // airtime dialog.
            fragmentNavigator.showDialogWithIcon("vellenor_not_available_dialog_tag", this.androidFacade.getString(R.string.vellenor_dialog_message), R.string.ok, 1);
        } else {
            ActivityMapper<VellenorModule, VellenorActivity> activityMapper = VellenorActivity.Companion.getComponentFactory();
            Activity activity = fragmentNavigator.activity;
            h_2.e(activity, "getContext(...)");
            // An explicit Intent with no extras, started from the navigator's activity.
            activity.startActivity(new Intent(activity, VellenorActivity.class));
        }
    }

    public final void openVellenorAirtime() {
        // Checked independently of vellenorAvailable, so airtime can open even when the main
        // service is off.
        boolean available = this.applicationStateWrapper.applicationState.vellenorAirtimeAvailable;
        FragmentNavigator fragmentNavigator = this.screenManager;
        if (!available) {
            // Uses its own tag and message string, separate from the main Vellenor dialog.
            fragmentNavigator.showDialogWithIcon("vellenor_airtime_not_available_dialog_tag", this.androidFacade.getString(R.string.vellenor_airtime_dialog_message),
                    R.string.ok, 1);
        } else {
            ActivityMapper<VellenorAirtimeModule, VellenorAirtimeActivity> activityMapper = VellenorAirtimeActivity.Companion.getComponentFactory();
            Activity activity = fragmentNavigator.activity;
            h_2.e(activity, "getContext(...)");
            // Launched the same way as openVellenor, but opens the airtime activity.
            activity.startActivity(new Intent(activity, VellenorAirtimeActivity.class));
        }
    }
}
