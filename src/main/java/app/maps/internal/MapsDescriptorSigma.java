/*
 * Concrete CircleDelegateStub that relays the given descriptor unchanged to super.
 */
package app.maps.internal;

import maps.delegate.CircleDelegateStub;

public final class MapsDescriptorSigma extends CircleDelegateStub {
    public MapsDescriptorSigma(String descriptor) {
        super(descriptor);
    }
}
