/*
 * Host stand-in (test scope) for Google Play services and the Google Maps renderer, which a phone
 * provides and the JVM under Robolectric lacks: Robolectric shadows of the Play services classes
 * that the app calls. Play services answer "available"; the map fragment hands out a plain map
 * object that keeps its markers, lines, camera and listeners and draws nothing; the fused location
 * provider connects and gives the device's one fix, FIX. The app's own map code runs on them.
 */
package fr.lordatix.activities.locations;

import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.UnaryOperator;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

/**
 * Groups the shadows with two helpers they share: fix builds the device's one position, and post
 * defers a step to the main looper so that a callback arrives after the caller returns, not inside
 * its call.
 */
public final class PlayServicesStandIn {
    /** The device's position: place de la Nation, Paris. */
    public static final double LATITUDE = 48.8490;
    public static final double LONGITUDE = 2.3960;

    /**
     * Only static members and nested classes are used, so nothing creates an instance.
     */
    private PlayServicesStandIn() {
    }

    /** The fix that the location provider gives, taken now. */
    public static Location fix() {
        // Each call builds a new Location, so a listener that changes the one it gets cannot alter
        // any later fix.
        Location location = new Location("fused");
        location.setLatitude(LATITUDE);
        location.setLongitude(LONGITUDE);
        // Location accuracy is in metres, so the fix claims a 10 m radius.
        location.setAccuracy(10);
        // Stamped at the moment of the call rather than once, so every fix given reads as current
        // when it is handed over.
        location.setTime(System.currentTimeMillis());
        return location;
    }

    private static void post(Runnable step) {
        // The step only runs when the test lets the main looper run; all posts share that looper,
        // so steps run in the order they were posted.
        new Handler(Looper.getMainLooper()).post(step);
    }

    /** Play services are installed and up to date. */
    @Implements(GoogleApiAvailability.class)
    public static class Availability {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
            // Success is returned whatever the context or minimum version, so the app's
            // availability check never takes its error path.
            return ConnectionResult.SUCCESS;
        }
    }

    /**
     * The map's fragment: a plain view where the renderer would draw, and its map object, made with
     * the view. As the renderer does, a map that is ready is handed over at once; one asked for
     * before the view exists is handed over when it does.
     */
    @Implements(SupportMapFragment.class)
    public static class MapFragment {
        /**
         * Callbacks asked for before onCreateView are queued here and drained once the map exists.
         */
        private final List<OnMapReadyCallback> waiting = new ArrayList<>();
        /**
         * Null until onCreateView; each new view gets a new, empty map, so a recreated fragment
         * loses its markers and lines.
         */
        private GoogleMap map;

        @Implementation
        protected View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Made without the real constructor, so it is backed by the Map shadow below.
            map = Shadow.newInstanceOf(GoogleMap.class);
            for (OnMapReadyCallback callback : waiting) {
                // Posted, not called, so a callback queued before the view exists runs after
                // onCreateView has returned.
                post(() -> callback.onMapReady(map));
            }
            // Emptied so that a later onCreateView does not hand the new map to the same callbacks
            // again.
            waiting.clear();
            // An empty layout takes the place of the renderer's surface, built from the inflater's
            // context.
            return new FrameLayout(inflater.getContext());
        }

        @Implementation
        protected void getMapAsync(OnMapReadyCallback callback) {
            // Before the view exists the callback waits; afterwards it is called inside this call,
            // not posted.
            if (map == null) {
                waiting.add(callback);
            } else {
                callback.onMapReady(map);
            }
        }
    }

    /** The map object: its markers, lines, camera, type and listeners; a test taps a marker through it. */
    @Implements(GoogleMap.class)
    public static class Map {
        /**
         * Public so a test can read what the app drew; markers are kept in the order they were
         * added.
         */
        public final List<Marker> markers = new ArrayList<>();
        /**
         * The options are kept, not the lines, because the returned Polyline holds nothing; the
         * points are read from these.
         */
        public final List<PolylineOptions> polylines = new ArrayList<>();
        /**
         * The start camera, until a moveCamera: target (0, 0), zoom 2, tilt 0, bearing 0.
         */
        public CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2, 0, 0);
        public int mapType = GoogleMap.MAP_TYPE_NORMAL;
        public boolean myLocationEnabled;
        /**
         * Only one listener is kept; setting another replaces it, and null removes it.
         */
        private GoogleMap.OnMarkerClickListener markerClickListener;
        private UiSettings uiSettings;
        /**
         * Gives each marker of this map its id: the first is "m0", the next "m1". clear does not
         * reset it, so ids stay unique after a clear.
         */
        private int nextMarker;

        @Implementation
        protected Marker addMarker(MarkerOptions options) {
            Marker marker = Shadow.newInstanceOf(Marker.class);
            MapMarker shadow = Shadow.extract(marker);
            shadow.id = "m" + nextMarker++;
            // Only the position and icon are taken from the options; anything else in them is
            // dropped.
            shadow.position = options.getPosition();
            shadow.icon = options.getIcon();
            // The marker keeps its map so that remove can take it out of this map's list.
            shadow.map = this;
            markers.add(marker);
            return marker;
        }

        @Implementation
        protected Polyline addPolyline(PolylineOptions options) {
            polylines.add(options);
            // A new, unlinked Polyline each time; it holds nothing of the options.
            return Shadow.newInstanceOf(Polyline.class);
        }

        @Implementation
        protected void clear() {
            // The camera, map type, listeners and the id counter stay as they were.
            markers.clear();
            polylines.clear();
        }

        @Implementation
        protected void moveCamera(CameraUpdate update) {
            // The update carries a function from one camera to the next; step unwraps it and it is
            // applied to the current camera. From the start camera, newLatLngZoom(target, 15)
            // gives target at zoom 15, tilt 0, bearing 0.
            camera = Camera.<UnaryOperator<CameraPosition>>step(update).apply(camera);
        }

        @Implementation
        protected CameraPosition getCameraPosition() {
            return camera;
        }

        @Implementation
        protected UiSettings getUiSettings() {
            // Made once and then reused, so switches the app sets stay readable through
            // MapUiSettings.
            if (uiSettings == null) {
                uiSettings = Shadow.newInstanceOf(UiSettings.class);
            }
            return uiSettings;
        }

        @Implementation
        protected void setOnMarkerClickListener(GoogleMap.OnMarkerClickListener listener) {
            markerClickListener = listener;
        }

        /**
         * Accepted and dropped: moveCamera here tells no listener that the camera moved.
         */
        @Implementation
        protected void setOnCameraMoveStartedListener(GoogleMap.OnCameraMoveStartedListener listener) {
        }

        @Implementation
        protected void setMyLocationEnabled(boolean enabled) {
            myLocationEnabled = enabled;
        }

        @Implementation
        protected void setMapType(int type) {
            mapType = type;
        }

        /**
         * Nothing to reset, since this map keeps no zoom limits.
         */
        @Implementation
        protected void resetMinMaxZoomPreference() {
        }

        /** The user taps the marker: the map's marker listener decides, as the renderer's tap does. */
        public boolean tap(Marker marker) {
            // False with no listener set; otherwise whatever the listener returns.
            return markerClickListener != null && markerClickListener.onMarkerClick(marker);
        }

        /** The marker at a position, or null. */
        public Marker markerAt(double latitude, double longitude) {
            // The first marker in adding order within 1e-6 degrees on both axes wins, so
            // 48.8490001, 2.3960 finds a marker at 48.8490, 2.3960.
            for (Marker marker : markers) {
                LatLng position = marker.getPosition();
                if (Math.abs(position.latitude - latitude) < 1e-6 && Math.abs(position.longitude - longitude) < 1e-6) {
                    return marker;
                }
            }
            return null;
        }
    }

    @Implements(Marker.class)
    public static class MapMarker {
        /**
         * Set by Map.addMarker; equals and hashCode depend on it, so each marker compared or
         * hashed must come from there.
         */
        public String id;
        public LatLng position;
        /**
         * Starts as the options' icon; setIcon replaces it, and a test reads it here.
         */
        public BitmapDescriptor icon;
        /**
         * The owning map, set by addMarker; remove depends on it.
         */
        private Map map;

        @Implementation
        protected String getId() {
            return id;
        }

        @Implementation
        protected LatLng getPosition() {
            return position;
        }

        @Implementation
        protected void setIcon(BitmapDescriptor icon) {
            this.icon = icon;
        }

        @Implementation
        protected void remove() {
            // Matches by id rather than identity, so any Marker object carrying this id is taken
            // out of the map's list.
            map.markers.removeIf(marker -> ((MapMarker) Shadow.extract(marker)).id.equals(id));
        }

        @Implementation
        public boolean equals(Object other) {
            // Two Marker objects are equal when their shadows share an id, so two objects both
            // carrying "m3" are equal and find each other in sets and maps.
            return other instanceof Marker && id.equals(((MapMarker) Shadow.extract(other)).id);
        }

        @Implementation
        public int hashCode() {
            // Hashes the same id that equals compares, which keeps the two consistent.
            return id.hashCode();
        }
    }

    /** A line drawn on the map; its points stay in the map's polylines. */
    @Implements(Polyline.class)
    public static class MapLine {
    }

    /**
     * Records the two switches the app sets so that a test can read them.
     */
    @Implements(UiSettings.class)
    public static class MapUiSettings {
        /**
         * Both switches stay false until the app sets them.
         */
        public boolean myLocationButtonEnabled;
        public boolean zoomControlsEnabled;

        @Implementation
        protected void setMyLocationButtonEnabled(boolean enabled) {
            myLocationButtonEnabled = enabled;
        }

        @Implementation
        protected void setZoomControlsEnabled(boolean enabled) {
            zoomControlsEnabled = enabled;
        }
    }

    /** Camera moves: each update carries the step from one camera position to the next. */
    @Implements(CameraUpdateFactory.class)
    public static class Camera {
        /**
         * Builds a CameraUpdate through its constructor that takes an IObjectWrapper, wrapping the
         * step function; step below unwraps it, so the two must agree on what is wrapped.
         */
        private static CameraUpdate update(UnaryOperator<CameraPosition> step) {
            return ReflectionHelpers.callConstructor(CameraUpdate.class,
                    ReflectionHelpers.ClassParameter.from(com.google.android.gms.dynamic.IObjectWrapper.class, ObjectWrapper.wrap(step)));
        }

        static <T> T step(CameraUpdate update) {
            // The cast to T is unchecked: the caller names the type, and moveCamera asks for
            // UnaryOperator<CameraPosition>.
            return ObjectWrapper.unwrap(update.zza());
        }

        @Implementation
        protected static CameraUpdate newLatLng(LatLng target) {
            // Only the target changes; zoom, tilt and bearing stay as they were.
            return update(camera -> new CameraPosition(target, camera.zoom, camera.tilt, camera.bearing));
        }

        @Implementation
        protected static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
            // Target and zoom change; tilt and bearing stay as they were.
            return update(camera -> new CameraPosition(target, zoom, camera.tilt, camera.bearing));
        }

        /** The bounds' centre, at a zoom that shows their width on a phone's screen. */
        @Implementation
        protected static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
            // Width in degrees of longitude, kept at least 1e-6 so that bounds around a single
            // point still give a finite zoom.
            double width = Math.max(bounds.northeast.longitude - bounds.southwest.longitude, 1e-6);
            // log2(360 / width): a width of 0.3515625 degrees gives 360 / 0.3515625 = 1024, so
            // zoom 10; the whole 360 degrees gives zoom 0. The padding is not used.
            float zoom = (float) (Math.log(360 / width) / Math.log(2));
            // Tilt and bearing are reset to 0, and the zoom is the one worked out when the update
            // was made.
            return update(camera -> new CameraPosition(bounds.getCenter(), zoom, 0, 0));
        }
    }

    /** Marker icons: the bitmap itself, or a default marker's hue. */
    @Implements(BitmapDescriptorFactory.class)
    public static class Icons {
        @Implementation
        protected static BitmapDescriptor fromBitmap(Bitmap bitmap) {
            // The descriptor wraps the bitmap itself, so the bitmap can be unwrapped from it
            // again.
            return new BitmapDescriptor(ObjectWrapper.wrap(bitmap));
        }

        @Implementation
        protected static BitmapDescriptor defaultMarker(float hue) {
            // The hue is wrapped as a boxed Float.
            return new BitmapDescriptor(ObjectWrapper.wrap(hue));
        }
    }

    /** The Play services client: it connects at once, as Play services on the phone do. */
    @Implements(GoogleApiClient.Builder.class)
    public static class ClientBuilder {
        /**
         * The real builder, given by Robolectric; each method returns it so that chained calls
         * keep going.
         */
        @RealObject
        private GoogleApiClient.Builder builder;
        /**
         * Callbacks gathered before build; each client built gets the ones added so far.
         */
        private final List<GoogleApiClient.ConnectionCallbacks> callbacks = new ArrayList<>();

        @Implementation
        protected GoogleApiClient.Builder addConnectionCallbacks(GoogleApiClient.ConnectionCallbacks callback) {
            callbacks.add(callback);
            return builder;
        }

        @Implementation
        protected GoogleApiClient.Builder addOnConnectionFailedListener(GoogleApiClient.OnConnectionFailedListener listener) {
            // Dropped, since the client built here never fails to connect.
            return builder;
        }

        @Implementation
        protected GoogleApiClient.Builder addApi(Api<? extends Api.ApiOptions.NotRequiredOptions> api) {
            // Ignored: the client answers for any API.
            return builder;
        }

        @Implementation
        protected GoogleApiClient build() {
            // Each build gives a new client.
            return new Client(callbacks);
        }
    }

    /** A connected client; its connection callbacks run on the main thread. */
    public static final class Client extends GoogleApiClient {
        /**
         * A copy of the builder's list, so callbacks registered later reach only this client.
         */
        private final List<ConnectionCallbacks> callbacks;
        /**
         * False until a posted connect step runs.
         */
        private boolean connected;

        Client(List<ConnectionCallbacks> callbacks) {
            this.callbacks = new ArrayList<>(callbacks);
        }

        @Override
        public void connect() {
            // Until the main looper runs this step, isConnected stays false. A connect while
            // already connected calls nothing; after a disconnect, connecting calls every callback
            // again, each with a null bundle.
            post(() -> {
                if (!connected) {
                    connected = true;
                    for (ConnectionCallbacks callback : callbacks) {
                        callback.onConnected(null);
                    }
                }
            });
        }

        @Override
        public void disconnect() {
            // Takes effect at once; a connect step already posted still connects when it runs,
            // because it sees connected as false.
            connected = false;
        }

        @Override
        public boolean isConnected() {
            return connected;
        }

        @Override
        public boolean isConnecting() {
            // Never reported as connecting, even between connect and the posted step.
            return false;
        }

        @Override
        public ConnectionResult blockingConnect() {
            // Returns success at once; isConnected turns true only once the main looper runs the
            // posted step.
            connect();
            return new ConnectionResult(ConnectionResult.SUCCESS);
        }

        @Override
        public ConnectionResult blockingConnect(long time, TimeUnit unit) {
            // The timeout is ignored.
            return blockingConnect();
        }

        @Override
        public ConnectionResult getConnectionResult(Api<?> api) {
            // Success for any API, whether or not the client is connected.
            return new ConnectionResult(ConnectionResult.SUCCESS);
        }

        @Override
        public PendingResult<Status> clearDefaultAccountAndReconnect() {
            return null;
        }

        @Override
        public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        }

        @Override
        public void reconnect() {
            // Disconnects now and posts a new connect, so the callbacks run again once the looper
            // runs.
            disconnect();
            connect();
        }

        @Override
        public void registerConnectionCallbacks(ConnectionCallbacks callback) {
            // The list allows duplicates: a callback registered twice is called twice on connect.
            callbacks.add(callback);
        }

        @Override
        public void registerConnectionFailedListener(OnConnectionFailedListener listener) {
        }

        @Override
        public void stopAutoManage(FragmentActivity activity) {
        }

        @Override
        public void unregisterConnectionCallbacks(ConnectionCallbacks callback) {
            // Removes one occurrence of the callback.
            callbacks.remove(callback);
        }

        @Override
        public void unregisterConnectionFailedListener(OnConnectionFailedListener listener) {
        }

        @Override
        public boolean hasConnectedApi(Api<?> api) {
            // Any API counts as connected whenever the client is.
            return connected;
        }

        @Override
        public boolean isConnectionCallbacksRegistered(ConnectionCallbacks callback) {
            return callbacks.contains(callback);
        }

        @Override
        public boolean isConnectionFailedListenerRegistered(OnConnectionFailedListener listener) {
            // Failure listeners are never kept, so none is registered.
            return false;
        }
    }

    /** The fused location provider: it knows the fix, and gives it to each listener that asks for updates. */
    @Implements(className = "com.google.android.gms.internal.location.zzz")
    public static class FusedLocation {
        @Implementation
        protected Location getLastLocation(GoogleApiClient client) {
            // A new fix when connected, else null; so a call made after connect but before the
            // looper has run gets null.
            return client.isConnected() ? fix() : null;
        }

        @Implementation
        protected PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request,
                LocationListener listener) {
            // Connection is checked when the step runs, not when asked; the listener gets one fix,
            // never repeats, and the request's settings are ignored.
            post(() -> {
                if (client.isConnected()) {
                    listener.onLocationChanged(fix());
                }
            });
            return null;
        }

        @Implementation
        protected PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request,
                LocationListener listener, Looper looper) {
            // The same single fix, but posted on the looper the caller gave.
            new Handler(looper).post(() -> {
                if (client.isConnected()) {
                    listener.onLocationChanged(fix());
                }
            });
            return null;
        }

        @Implementation
        protected PendingResult<Status> removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
            // Nothing to remove, because each request delivers its one fix and is done.
            return null;
        }
    }
}
