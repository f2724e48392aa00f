/*
 * Concrete MapClickListenerStub whose constructor just relays the descriptor string.
 */
package app.maps.internal;

import maps.delegate.MapClickListenerStub;

public final class MapsDescriptorNu extends MapClickListenerStub {
    public MapsDescriptorNu(String descriptor) {
        super(descriptor);
    }
}
