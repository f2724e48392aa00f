/*
 * Concrete IndoorBuildingDelegateStub whose constructor forwards the descriptor string to the
 * superclass.
 */
package app.maps.internal;

import maps.delegate.IndoorBuildingDelegateStub;

public final class MapsDescriptorPi extends IndoorBuildingDelegateStub {
    public MapsDescriptorPi(String descriptor) {
        super(descriptor);
    }
}
