/*
 * Handles the actions of a route dialog. Cancel opens turn-by-turn navigation to the route's end
 * point through a google.navigation URL, and NoHandlerToastTask is the fallback if the URL can't
 * be opened. Dismiss backs out of the activity, and accept does nothing.
 */
package fr.lordatix.activities.locations;

import app.clicklisteners.NoHandlerToastTask;
import ui.UrlLauncherKt;

public final class RouteNavigationListener implements MapActivity.MapActionListener {

    public final RouteData routeData;
    public final MapActivity activity;

    public RouteNavigationListener(MapActivity mapActivity, RouteData routeData) {
        this.activity = mapActivity;
        this.routeData = routeData;
    }

    @Override
    public final void onAccept() {

    }

    @Override
    public final void onCancel() {
        // Starts turn-by-turn navigation to the end of the route
        UrlLauncherKt.openUrlWithFallback(activity,
                "google.navigation:q=" + routeData.endLatitude + "," + routeData.endLongitude,
                new NoHandlerToastTask(this));
    }

    @Override
    public final void onDismiss() {
        // Dismissing the dialog leaves the screen the same way the back key does.
        activity.onBackPressed();
    }
}
