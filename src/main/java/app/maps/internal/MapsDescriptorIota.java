/*
 * Final TileOverlayDelegateStub subclass whose sole job is forwarding the descriptor to super.
 */
package app.maps.internal;

import maps.delegate.TileOverlayDelegateStub;

public final class MapsDescriptorIota extends TileOverlayDelegateStub {
    public MapsDescriptorIota(String descriptor) {
        super(descriptor);
    }
}
