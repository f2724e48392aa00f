/*
 * Final GroundOverlayDelegateStub subclass that adds nothing but a constructor forwarding the
 * descriptor.
 */
package app.maps.internal;

import maps.delegate.GroundOverlayDelegateStub;

public final class MapsDescriptorRho extends GroundOverlayDelegateStub {
    public MapsDescriptorRho(String descriptor) {
        super(descriptor);
    }
}
