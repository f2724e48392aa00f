/*
 * Final PointCallbackStub that adds nothing beyond handing its descriptor to super.
 */
package app.maps.internal;

import maps.delegate.PointCallbackStub;

public final class MapsDescriptorEta extends PointCallbackStub {
    public MapsDescriptorEta(String descriptor) {
        super(descriptor);
    }
}
