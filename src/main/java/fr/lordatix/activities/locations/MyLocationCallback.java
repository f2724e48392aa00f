package fr.lordatix.activities.locations;

import android.location.Location;
import android.os.RemoteException;

import androidx.biometric.u_2;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import app.clicklisteners.CurrentLocation;
import app.clicklisteners.MapFetchCriteria;
import app.clicklisteners.MapUtils;

import fr.lordatix.core.settings.StorageManager;

import r4.n_2;

public final class MyLocationCallback implements LocationClient.LocationListener2 {
    public final MapActivity activity;

    public MyLocationCallback(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(Location location) {
        // Short-circuit means a null location does not use up the first-update flag. getAndSet
        // makes this true for one call only.
        boolean hasLocation = location != null && activity.firstLocationUpdate.getAndSet(false);
        if(hasLocation) {
            // A restored camera position wins over the first fix.
            if(activity.restoredCameraPosition == null) {
                activity.moveCameraWithZoom(location.getLatitude(), location.getLongitude(), 15.5F);
            }
        }

        i5.e_2 mapDelegateWrapper = activity.googleMap.c();
        if(location != null) {
            mapDelegateWrapper.e(activity.routeController.isLocationFresh());
        }

        // points are fetched only on the first location update
        if(hasLocation) {
            final MapFetchCriteria fetchCriteria = new MapFetchCriteria(location, activity.searchRadius, activity.filters, activity.rabatCardIds, activity.discountIds);
            activity.loadPoints(fetchCriteria);
        }

        // Set on every call, including null. requestRoute reads it for its start point.
        MapUtils.currentLocation = new CurrentLocation(location);
    }

    @Override
    public void onLocationAvailable() {
    }

    @Override
    public void onConnected() {
        activity.initMapFragment();

        final Location lastLocation = activity.routeController.getLastLocation();
        // The camera is placed only before the first location update. Order of choice: restored
        // position, last known location, stored "lat"/"long"/"zoom", then the default bounds.
        if(activity.firstLocationUpdate.get()) {
            if(activity.restoredCameraPosition != null) {
                activity.moveCameraWithZoom(activity.restoredCameraPosition.a.a, activity.restoredCameraPosition.a.b, activity.restoredCameraPosition.b);
            } else if(lastLocation != null) {
                activity.moveCameraWithZoom(lastLocation.getLatitude(), lastLocation.getLongitude(), 15.5F);
            } else {
                StorageManager storageManager = activity.storage;
                if(storageManager.contains("lat")) {
                    // Coordinates are stored as raw long bits of doubles. Only "lat" is checked,
                    // so "long" and "zoom" must have been saved with it.
                    double lat = Double.longBitsToDouble(((Long) storageManager.get("lat", Long.class)).longValue());
                    double lon = Double.longBitsToDouble(((Long) storageManager.get("long", Long.class)).longValue());
                    float zoom = ((Float) storageManager.get("zoom", Float.class)).floatValue();
                    activity.moveCameraWithZoom(lat, lon, zoom);
                } else {
                    zy.a_2.a.k("adjustMap(map, bounds)", new Object[0]);
                    final i5.a_2 googleMap = activity.googleMap;
                    final LatLngBounds bounds = activity.bounds;
                    // The default bounds must be set before the first connection without any saved
                    // position.
                    n_2.f(bounds, "bounds must not be null");
                    i3.b_2 factory;
                    try {
                        j5.a_2 cameraUpdateFactory = u_2.a;
                        n_2.f(cameraUpdateFactory, "CameraUpdateFactory is not initialized");
                        y4.b_2 wrapper = cameraUpdateFactory.x0(bounds);
                        factory = new i3.b_2(wrapper);
                    } catch (RemoteException e) {
                        // Wrapped unchecked so the listener method keeps its signature.
                        throw new RuntimeRemoteException(e);
                    }
                    googleMap.b(factory);
                }
            }
        }

        activity.googleMap.c().e(activity.routeController.isLocationFresh());

        LocationRequest locRequest = new LocationRequest();
        locRequest.a = 100;

        LocationRequest.b(5000L);
        locRequest.d = true;
        locRequest.c = 5000L;

        LocationRequest.b(10000L);
        locRequest.b = 10000L;
        if(!locRequest.d) {
            locRequest.c = (long) (((double) 10000L) / 6.0D);
        }

        activity.routeController.requestLocationUpdates(locRequest);
    }

    @Override
    public void onLocationStopped() {
    }
}
