/*
 * Defines the contract for a location source that is started and stopped, sends its events to one
 * LocationListener2 on a chosen Looper, and answers queries for the current, last and fresh
 * location.
 */
package fr.lordatix.activities.locations;

import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;

public interface LocationClient {
	void setLooper(Looper looper);

	void setListener(LocationListener2 locationListener2);

	void stop();

	void start();

	void requestLocationUpdates(LocationRequest locationRequest);

	Location getCurrentLocation();

	Location getLastLocation();

	boolean isLocationFresh();

	interface LocationListener2 {
		/**
		 * Listener whose callbacks are all empty, usable as a non-null default so callers can
		 * invoke callbacks without null checks.
		 */
		LocationClient.LocationListener2 EMPTY = new LocationClient.LocationListener2() {
			@Override
			public void onLocationAvailable() {
			}

			@Override
			public void onConnected() {
			}

			@Override
			public void onLocationStopped() {
			}

			@Override
			public void onLocationChanged(final Location location) {
			}
		};

		void onLocationAvailable();

		void onConnected();

		void onLocationStopped();

		void onLocationChanged(Location location);
	}
}
