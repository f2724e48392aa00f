/*
 * Stub created with the IOnMapReadyCallback descriptor, holding the MapReadyListener that
 * MapFragmentInitializer passes to getMapAsync.
 */
package app.maps.internal;

import maps.delegate.AbstractMapDelegateStub;

public final class MapReadyCallbackStub extends AbstractMapDelegateStub {
    public final MapReadyListener callback;

    public MapReadyCallbackStub(MapReadyListener callback) {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
        this.callback = callback;
    }
}
