/*
 * Final GroundOverlayDragListenerStub subclass that forwards its descriptor string unchanged to
 * the superclass.
 */
package app.maps.internal;

import maps.delegate.GroundOverlayDragListenerStub;

public final class MapsDescriptorAlpha extends GroundOverlayDragListenerStub {
    public MapsDescriptorAlpha(String descriptor) {
        super(descriptor);
    }
}
