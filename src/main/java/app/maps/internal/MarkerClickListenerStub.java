/*
 * Stub created with the IOnMarkerClickListener descriptor and built on AbstractMapReadyStub. It
 * only stores the GoogleMap.MarkerClickListener it wraps.
 */
package app.maps.internal;

import maps.delegate.AbstractMapReadyStub;

public final class MarkerClickListenerStub extends AbstractMapReadyStub {
    public final GoogleMap.MarkerClickListener listener;

    public MarkerClickListenerStub(GoogleMap.MarkerClickListener listener) {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener");
        this.listener = listener;
    }
}
