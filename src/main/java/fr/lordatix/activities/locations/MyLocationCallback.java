/*
 * Drives MapActivity from location events. On connection it sets up the map fragment, places the
 * camera once, enables the my-location button by freshness and starts high-accuracy updates; each
 * later fix updates the button and the shared current location. The firstLocationUpdate flag,
 * shared with the activity, makes the camera placement in onConnected and the first-fix work in
 * onLocationChanged happen once: the first non-null fix clears it, moves the camera unless a
 * position was restored, and starts the single point load.
 */
package fr.lordatix.activities.locations;

import android.location.Location;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLngBounds;

import app.clicklisteners.CurrentLocation;
import app.clicklisteners.MapFetchCriteria;
import app.clicklisteners.MapUtils;

import fr.lordatix.core.settings.StorageManager;

public final class MyLocationCallback implements LocationClient.LocationListener2 {
    public final MapActivity activity;

    public MyLocationCallback(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(Location location) {
        // The && short-circuits, so getAndSet runs only for a non-null location and a null fix
        // does not use up the first-update handling.
        boolean hasLocation = location != null && activity.firstLocationUpdate.getAndSet(false);
        if(hasLocation) {
            if(activity.restoredCameraPosition == null) {
                activity.moveCameraWithZoom(location.getLatitude(), location.getLongitude(), 15.5F);
            }
        }

        UiSettings mapDelegateWrapper = activity.googleMap.getUiSettings();
        if(location != null) {
            // The button is re-evaluated only on non-null fixes; a null fix leaves it in its
            // previous state.
            mapDelegateWrapper.setMyLocationButtonEnabled(activity.routeController.isLocationFresh());
        }

        // points are fetched only on the first location update
        if(hasLocation) {
            final MapFetchCriteria fetchCriteria = new MapFetchCriteria(location, activity.searchRadius, activity.filters, activity.rabatCardIds, activity.discountIds);
            activity.loadPoints(fetchCriteria);
        }

        // Written on every call, even with a null location; ShowRouteActivity reads its location
        // as the route origin.
        MapUtils.currentLocation = new CurrentLocation(location);
    }

    @Override
    public void onLocationAvailable() {
    }

    @Override
    public void onConnected() {
        activity.initMapFragment();

        final Location lastLocation = activity.routeController.getLastLocation();
        // Camera sources in priority order: the restored camera position, the fused last location
        // at zoom 15.5, a position saved in storage, then the activity's bounds. The whole step is
        // skipped once a first fix has cleared the flag.
        if(activity.firstLocationUpdate.get()) {
            if(activity.restoredCameraPosition != null) {
                activity.moveCameraWithZoom(activity.restoredCameraPosition.target.latitude, activity.restoredCameraPosition.target.longitude, activity.restoredCameraPosition.zoom);
            } else if(lastLocation != null) {
                activity.moveCameraWithZoom(lastLocation.getLatitude(), lastLocation.getLongitude(), 15.5F);
            } else {
                StorageManager storageManager = activity.storage;
                if(storageManager.contains("lat")) {
                    // Coordinates are stored as raw long bits and decoded with longBitsToDouble;
                    // only the lat key is checked, so long and zoom are read on the assumption
                    // that they were saved together with it.
                    double lat = Double.longBitsToDouble(storageManager.get("lat", Long.class).longValue());
                    double lon = Double.longBitsToDouble(storageManager.get("long", Long.class).longValue());
                    float zoom = storageManager.get("zoom", Float.class).floatValue();
                    activity.moveCameraWithZoom(lat, lon, zoom);
                } else {
                    zy.a_2.a.k("adjustMap(map, bounds)", new Object[0]);
                    final GoogleMap googleMap = activity.googleMap;
                    final LatLngBounds bounds = activity.bounds;
                    Preconditions.checkNotNull(bounds, "bounds must not be null");
                    // Fits the whole bounds with zero padding; checkNotNull throws if bounds was
                    // never set.
                    CameraUpdate factory = CameraUpdateFactory.newLatLngBounds(bounds, 0);
                    googleMap.moveCamera(factory);
                }
            }
        }

        activity.googleMap.getUiSettings().setMyLocationButtonEnabled(activity.routeController.isLocationFresh());

        // High accuracy, a desired interval of 10000 ms and no faster than 5000 ms; updates are
        // requested last, after the camera and the button are set up.
        LocationRequest locRequest = new LocationRequest();
        locRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locRequest.setFastestInterval(5000L);
        locRequest.setInterval(10000L);

        activity.routeController.requestLocationUpdates(locRequest);
    }

    @Override
    public void onLocationStopped() {
    }
}
