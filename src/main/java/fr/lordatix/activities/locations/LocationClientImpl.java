package fr.lordatix.activities.locations;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;

import d5.c0_2;
import d5.d0_2;
import d5.e0_2;

import fr.lordatix.core.play_services.PlayServicesHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import q4.g0_2;
import q4.s1_2;

import r4.n_2;

/**
 * Location client whose connection callbacks and updates all come back to this object.
 */
public final class LocationClientImpl implements p4.d_2.a_2, h5.a_2, p4.d_2.b_2, LocationClient {
	public final g0_2 client;
	public final AtomicBoolean connected = new AtomicBoolean(false);
	public LocationListener2 listener = LocationListener2.EMPTY;
	public Location lastLocation;
	public Looper looper;

	@Override
	public void setLooper(Looper looper) {
		this.looper = looper;
	}

	/**
	 * Builds the client on the context's main looper, with this object as connection callback and
	 * helper as failure listener.
	 */
	public LocationClientImpl(Context context, PlayServicesHelper helper) {
		Set scopes = new HashSet<>();
		Set requiredScopes = new HashSet<>();
		q.b_2 optionalApiSettings = new q.b_2<>();
		q.b_2 apis = new q.b_2<>();
		o4.c_2 availability = o4.c_2.d;
		l5.b_2 signInClientBuilder = l5.e_2.a;
		ArrayList connectionCallbacks = new ArrayList<>();
		ArrayList failedListeners = new ArrayList<>();
		Looper mainLooper = context.getMainLooper();
		String packageName = context.getPackageName();
		String name = context.getClass().getName();
		connectionCallbacks.add(this);
		// A null helper throws before anything is built, so client is never left half set up.
		if (helper == null) {
			throw new NullPointerException("Listener must not be null");
		} else {
			failedListeners.add(helper);
			p4.a_2 api = h5.b_2.b;
			n_2.f(api, "Api must not be null");
			apis.put(api, null);
			n_2.f(api.a, "Base client builder must not be null");
			List emptyScopes = Collections.emptyList();
			requiredScopes.addAll(emptyScopes);
			scopes.addAll(emptyScopes);
			// Always passes, since one API was added just above.
			n_2.a("must call addApi() to add at least one API", !apis.isEmpty());
			l5.a_2 signInOptions = l5.a_2.a;
			p4.a_2<l5.a_2> signInApi = l5.e_2.b;
			if(apis.containsKey(signInApi))
				signInOptions = (l5.a_2) apis.getOrDefault(signInApi, null);

			r4.d_2 settings = new r4.d_2(null, scopes, optionalApiSettings, packageName, name, signInOptions);
			Map optionalApis = settings.d;
			q.b_2 optionalStates = new q.b_2<>();
			q.b_2 apiClients = new q.b_2<>();
			ArrayList clientCallbacks = new ArrayList<>();
			Iterator iterator = apis.keySet().iterator();

			while(iterator.hasNext()) {
				p4.a_2 entry = (p4.a_2) iterator.next();
				Object options = apis.getOrDefault(entry, null);
				boolean optional;
				if(optionalApis.get(entry) != null) {
					optional = true;
				} else {
					optional = false;
				}

				optionalStates.put(entry, optional);
				s1_2 clientCallback = new s1_2(entry, optional);
				clientCallbacks.add(clientCallback);
				p4.a_2.a_3 builder = entry.a;
				n_2.e(builder);
				p4.a_2.e_2 apiClient = builder.a(context, mainLooper, settings, options, clientCallback, clientCallback);
				apiClients.put(entry.b, apiClient);
				apiClient.c();
			}

			int signInMode = g0_2.j(apiClients.values(), true);
			g0_2 newClient = new g0_2(context, new ReentrantLock(), mainLooper, settings, availability, signInClientBuilder, optionalStates, connectionCallbacks, failedListeners, apiClients, -1, signInMode, clientCallbacks);
			// The shared set is guarded by its own monitor, so every writer must synchronize on
			// it.
			Set<p4.d_2> allClients = p4.d_2.a;
			synchronized (allClients) {
				allClients.add(newClient);
			}

			client = newClient;
		}
	}

	@Override
	public void connect() {
		final g0_2 client = this.client;
		if(client != null && client.i()) {
			client.g(new e0_2(client, this));
			client.b();
			// connected is false after connect and becomes true once updates are requested.
			connected.set(false);
		}
	}

	@Override
	public void disconnect() {
		// client is final and assigned whenever the constructor returns, so no null check is
		// needed.
		client.a();
	}

	@Override
	public void c1(Bundle bundle) {
		listener.onConnected();
	}

	@Override
	@SuppressLint("MissingPermission")
	public void requestLocationUpdates(LocationRequest locationRequest) {
		final g0_2 client = this.client;
		if (client != null && client.i()) {
			Looper looper = this.looper;
			// Without an explicit looper, updates go to the calling thread's looper.
			// Looper.myLooper() is null on a thread without one.
			if (looper == null) {
				n_2.f(Looper.myLooper(), "Calling thread must be a prepared Looper thread.");
				client.g(new c0_2(client, locationRequest, this));
			} else {
				client.g(new d0_2(client, locationRequest, this, looper));
			}
			connected.set(true);
		} else {
			zy.a_2.a.m("LocationClient not initialized can't request location.", new Object[0]);
		}
	}

	@Override
	@SuppressLint("MissingPermission")
	public Location getLastLocation() {
		final g0_2 client = this.client;
		return ag.a_2.I(client);
	}

	@Override
	public boolean isLocationFresh() {
		Location currentLocation = getCurrentLocation();
		if (currentLocation != null) {
			// Fixes older than 60000 ms count as stale: a fix taken at t and checked at t + 61000
			// returns false.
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
		// A null listener becomes EMPTY, so callbacks can always be invoked directly.
		if (locationListener2 == null) {
			this.listener = LocationListener2.EMPTY;
		} else {
			this.listener = locationListener2;
		}
	}

	@Override
	public void g0(o4.a_2 result) {
		listener.onLocationStopped();
	}

	@Override
	public void q0(int cause) {
		listener.onLocationAvailable();
	}

	@Override
	@SuppressLint("MissingPermission")
	public Location getCurrentLocation() {
		zy.a_2.a.k("getMyLocation()", new Object[0]);
		final g0_2 client = this.client;
		if (client != null && client.i()) {
			return ag.a_2.I(client);
		} else {
			zy.a_2.a.m("LocationClient not initialized");
			// Falls back to the last delivered location, which is null before the first update.
			return this.lastLocation;
		}
	}

	@Override
	public void onLocationChanged(Location location) {
	    // Cached before notifying, so the listener already sees it through getCurrentLocation.
	    lastLocation = location;
		listener.onLocationChanged(location);
	}
}
