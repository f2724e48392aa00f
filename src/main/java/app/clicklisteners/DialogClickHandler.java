/*
 * Routes a dialog button press to one of two actions, chosen by the action code given at
 * construction. The target and extra fields are untyped and are cast at click time to the types
 * that action expects.
 */
package app.clicklisteners;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import app.lifecycle.AccountRequirementCheck;

import fr.lordatix.activities.locations.MapActivity;
import fr.lordatix.common.activities.NavigationHelper;
import fr.lordatix.core.authenticator.AccountHelper;
import fr.lordatix.core.servicelocator.ServiceLocator;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int action;
    public final Object target;
    public final Object extra;

    public DialogClickHandler(final int action, final Object target, final Object extra) {
        this.action = action;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // Action 0 opens the settings screen named by the prompt. Any other code, including
        // negative ones, clears the device and returns to the landing screen. A mismatched target
        // or extra fails with ClassCastException on click, not at construction.
        switch (action) {
            case 0: handleSettingsPrompt((MapActivity) this.target, (MapActivity.SettingsPrompt) this.extra); break;
            default: handleONeverKnow((AccountRequirementCheck) this.target, (Activity) this.extra); break;
        }
    }

    private static void handleSettingsPrompt(final MapActivity target, final MapActivity.SettingsPrompt prompt) {
        int i = MapActivity.defaultSelection;

        // Starts an activity from the prompt's intent action string, launched from the map
        // activity.
        target.startActivity(new Intent(prompt.action));
    }

    private static void handleONeverKnow(final AccountRequirementCheck target, final Activity extra) {
        // The device is cleared before the landing screen starts. Then the activity passed as
        // extra is finished, so it leaves the back stack.
        ServiceLocator.get(AccountHelper.class).performClearDevice();
        ServiceLocator.get(NavigationHelper.class).startLandingActivity();
        extra.finish();
    }
}
