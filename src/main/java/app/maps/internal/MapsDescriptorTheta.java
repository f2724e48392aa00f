/*
 * Makes AbstractIndoorBuildingStub instantiable by forwarding the caller's descriptor to its
 * constructor.
 */
package app.maps.internal;

import delegate.AbstractIndoorBuildingStub;

public final class MapsDescriptorTheta extends AbstractIndoorBuildingStub {
    public MapsDescriptorTheta(String descriptor) {
        super(descriptor);
    }
}
