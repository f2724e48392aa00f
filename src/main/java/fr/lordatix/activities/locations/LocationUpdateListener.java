/*
 * Turns location client events into route requests on the list activity. Each time a location
 * becomes known, it stores that location as lastLocation and requests routes with a 1000 radius,
 * using the activity's current filters, category ids and subcategory ids.
 */
package fr.lordatix.activities.locations;

import android.location.Location;

import app.clicklisteners.MapFetchCriteria;

public final class LocationUpdateListener implements LocationClient.LocationListener2 {

    public final MapPointListActivity activity;

    public LocationUpdateListener(MapPointListActivity mapPointListActivity) {
        this.activity = mapPointListActivity;
    }

    @Override
    public final void onLocationAvailable() {
    }

    @Override
    public final void onConnected() {
        // On connect, the last known location seeds the first request before any change event
        // arrives.
        activity.lastLocation = activity.locationUpdater.getLastLocation();
        activity.requestRoutes(new MapFetchCriteria(activity.lastLocation, 1000, activity.data.filters, activity.options.categoryIds, activity.options.subcategoryIds));
    }

    @Override
    public final void onLocationStopped() {
        // Nothing to do
    }

    @Override
    public final void onLocationChanged(Location loc) {
        // The stored location must be updated before the request so other activity code sees the
        // same position that was queried.
        activity.lastLocation = loc;
        activity.requestRoutes(new MapFetchCriteria(loc, 1000, activity.data.filters, activity.options.categoryIds, activity.options.subcategoryIds));
    }
}
