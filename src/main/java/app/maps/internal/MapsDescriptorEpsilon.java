/*
 * Makes AbstractLatLngStub instantiable, passing the descriptor argument through unchanged.
 */
package app.maps.internal;

import maps.delegate.AbstractLatLngStub;

public final class MapsDescriptorEpsilon extends AbstractLatLngStub {
    public MapsDescriptorEpsilon(String descriptor) {
        super(descriptor);
    }
}
