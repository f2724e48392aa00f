/*
 * Final LocationCallbackStub whose only member forwards the descriptor to super.
 */
package app.maps.internal;

import maps.delegate.LocationCallbackStub;

public final class MapsDescriptorXi extends LocationCallbackStub {
    public MapsDescriptorXi(String descriptor) {
        super(descriptor);
    }
}
