/*
 * Concrete AbstractMarkerStub that only relays its descriptor to the superclass constructor.
 */
package app.maps.internal;

import delegate.AbstractMarkerStub;

public final class MapsDescriptorDelta extends AbstractMarkerStub {
    public MapsDescriptorDelta(String descriptor) {
        super(descriptor);
    }
}
