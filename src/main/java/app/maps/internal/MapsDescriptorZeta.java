/*
 * Concrete AbstractCallbackStub that just relays its descriptor argument upward.
 */
package app.maps.internal;

import maps.delegate.AbstractCallbackStub;

public final class MapsDescriptorZeta extends AbstractCallbackStub {
    public MapsDescriptorZeta(String descriptor) {
        super(descriptor);
    }
}
