/*
 * Concrete AbstractGroundOverlayStub that passes the descriptor string straight to its superclass
 * constructor.
 */
package app.maps.internal;

import delegate.AbstractGroundOverlayStub;

public final class MapsDescriptorUpsilon extends AbstractGroundOverlayStub {
    public MapsDescriptorUpsilon(String descriptor) {
        super(descriptor);
    }
}
