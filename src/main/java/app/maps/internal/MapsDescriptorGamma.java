/*
 * Concrete MarkerListenerStub whose constructor only forwards the descriptor string upward.
 */
package app.maps.internal;

import maps.delegate.MarkerListenerStub;

public final class MapsDescriptorGamma extends MarkerListenerStub {
    public MapsDescriptorGamma(String descriptor) {
        super(descriptor);
    }
}
