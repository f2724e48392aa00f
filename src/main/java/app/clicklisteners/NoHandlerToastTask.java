/*
 * Shows a long toast on the owning listener's map activity saying that no application can handle
 * the intent. As a Function0, it returns null.
 */
package app.clicklisteners;

import android.widget.Toast;

import fr.lordatix.activities.locations.MapActivity;
import fr.lordatix.activities.locations.RouteNavigationListener;

public final class NoHandlerToastTask implements kotlin.jvm.functions.Function0 {
    public final RouteNavigationListener owner;

    public NoHandlerToastTask(final RouteNavigationListener owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int i = MapActivity.defaultSelection;

        final MapActivity activity = this.owner.activity;
        final int resId = fr.lordatix.R.string.no_application_to_handle_intent;
        // Toast.makeText needs a thread with a Looper, normally the main thread.
        Toast.makeText(activity, resId, Toast.LENGTH_LONG).show();
        return null;
    }
}
