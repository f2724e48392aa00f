/*
 * Wraps a GoogleApiClient with the fused location API and passes its events to one
 * LocationListener2. The expected order is start, which connects; then onConnected, which tells
 * the listener; then requestLocationUpdates, which MyLocationCallback calls from that callback;
 * after that each fix reaches onLocationChanged. Each fix is cached in lastLocation so
 * getCurrentLocation still has an answer while the client is disconnected. stop removes updates
 * and disconnects, and does nothing when the client is not connected.
 */
package fr.lordatix.activities.locations;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;

import fr.lordatix.core.play_services.PlayServicesHelper;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LocationClientImpl implements GoogleApiClient.ConnectionCallbacks, LocationListener, GoogleApiClient.OnConnectionFailedListener, LocationClient {
	public final GoogleApiClient client;
	public final AtomicBoolean connected = new AtomicBoolean(false);
	public LocationListener2 listener = LocationListener2.EMPTY;
	public Location lastLocation;
	public Looper looper;

	@Override
	public void setLooper(Looper looper) {
		this.looper = looper;
	}

	public LocationClientImpl(Context context, PlayServicesHelper helper) {
		// Connection callbacks come back to this object, while connection failures are registered
		// to the helper.
		client = new GoogleApiClient.Builder(context)
				.addConnectionCallbacks(this)
				.addOnConnectionFailedListener(helper)
				.addApi(LocationServices.API)
				.build();
	}

	@Override
	public void stop() {
		final GoogleApiClient client = this.client;
		if(client != null && client.isConnected()) {
			// Updates are removed while the client is still connected, before disconnect runs.
			LocationServices.FusedLocationApi.removeLocationUpdates(client, this);
			client.disconnect();
			// connected is false after stop and becomes true once updates are requested.
			connected.set(false);
		}
	}

	@Override
	public void start() {
		client.connect();
	}

	@Override
	public void onConnected(Bundle bundle) {
		listener.onConnected();
	}

	@Override
	@SuppressLint("MissingPermission")
	public void requestLocationUpdates(LocationRequest locationRequest) {
		final GoogleApiClient client = this.client;
		// A request is made only on a connected client; otherwise nothing is registered and
		// connected keeps its value.
		if (client != null && client.isConnected()) {
			Looper looper = this.looper;
			// Without an explicit looper, callbacks go to the calling thread's looper, so
			// checkNotNull throws with that message when this is called from a thread that never
			// prepared a Looper.
			if (looper == null) {
				Preconditions.checkNotNull(Looper.myLooper(), "Calling thread must be a prepared Looper thread.");
				LocationServices.FusedLocationApi.requestLocationUpdates(client, locationRequest, this);
			} else {
				LocationServices.FusedLocationApi.requestLocationUpdates(client, locationRequest, this, looper);
			}
			connected.set(true);
		} else {
			zy.a_2.a.m("LocationClient not initialized can't request location.", new Object[0]);
		}
	}

	@Override
	@SuppressLint("MissingPermission")
	public Location getLastLocation() {
		final GoogleApiClient client = this.client;
		// Queries the fused API directly, whatever the connection state, unlike
		// getCurrentLocation.
		return LocationServices.FusedLocationApi.getLastLocation(client);
	}

	@Override
	public boolean isLocationFresh() {
		Location currentLocation = getCurrentLocation();
		if (currentLocation != null) {
			// A fix counts as fresh for 60000 ms after its own timestamp: one taken 61 seconds ago
			// returns false, one taken 59 seconds ago returns true, and a null location is never
			// fresh.
			if((System.currentTimeMillis() - currentLocation.getTime()) > 60000L) {
				zy.a_2.a.f("Location out of date...", new Object[0]);
				return false;
			}
			return true;
		} else {
			zy.a_2.a.k("Unknown location", new Object[0]);
			return false;
		}
	}

	@Override
	public void setListener(LocationListener2 locationListener2) {
		// A null listener is replaced by EMPTY so the callback methods can call listener without
		// null checks.
		if (locationListener2 == null) {
			this.listener = LocationListener2.EMPTY;
		} else {
			this.listener = locationListener2;
		}
	}

	@Override
	public void onConnectionFailed(ConnectionResult result) {
		// A failed connection is forwarded to the listener as onLocationStopped.
		listener.onLocationStopped();
	}

	@Override
	public void onConnectionSuspended(int cause) {
		// A suspended connection is forwarded to the listener as onLocationAvailable.
		listener.onLocationAvailable();
	}

	@Override
	@SuppressLint("MissingPermission")
	public Location getCurrentLocation() {
		zy.a_2.a.k("getMyLocation()", new Object[0]);
		final GoogleApiClient client = this.client;
		// While connected this prefers the fused API's last known fix; when disconnected it
		// returns the last fix received in onLocationChanged, which is null if none has arrived.
		if (client != null && client.isConnected()) {
			return LocationServices.FusedLocationApi.getLastLocation(client);
		} else {
			zy.a_2.a.m("LocationClient not initialized");
			return this.lastLocation;
		}
	}

	@Override
	public void onLocationChanged(Location location) {
	    // Cached before forwarding so getCurrentLocation can still return it after the client
	    // disconnects.
	    lastLocation = location;
		listener.onLocationChanged(location);
	}
}
