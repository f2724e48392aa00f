/*
 * Final PolygonDelegateStub whose constructor only hands the descriptor upward.
 */
package app.maps.internal;

import maps.delegate.PolygonDelegateStub;

public final class MapsDescriptorTau extends PolygonDelegateStub {
    public MapsDescriptorTau(String descriptor) {
        super(descriptor);
    }
}
