/*
 * Makes AbstractCameraStub instantiable, forwarding the descriptor argument to super unchanged.
 */
package app.maps.internal;

import delegate.AbstractCameraStub;

public final class MapsDescriptorOmicron extends AbstractCameraStub {
    public MapsDescriptorOmicron(String descriptor) {
        super(descriptor);
    }
}
