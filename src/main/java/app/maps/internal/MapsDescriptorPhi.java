/*
 * Final InfoWindowAdapterStub that only passes its descriptor up the hierarchy.
 */
package app.maps.internal;

import maps.delegate.InfoWindowAdapterStub;

public final class MapsDescriptorPhi extends InfoWindowAdapterStub {
    public MapsDescriptorPhi(String descriptor) {
        super(descriptor);
    }
}
