/*
 * Receives a GoogleMap. MapFragmentInitializer wraps queued instances for getMapAsync.
 */
package app.maps.internal;

public interface MapReadyListener {
    void onMapReady(GoogleMap map);
}
