/*
 * Final InfoWindowClickListenerStub that hands the descriptor it receives directly to super.
 */
package app.maps.internal;

import maps.delegate.InfoWindowClickListenerStub;

public final class MapsDescriptorMu extends InfoWindowClickListenerStub {
    public MapsDescriptorMu(String descriptor) {
        super(descriptor);
    }
}
