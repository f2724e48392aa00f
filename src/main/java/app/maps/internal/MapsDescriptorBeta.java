/*
 * Concrete MapLoadedCallbackStub whose constructor passes the given descriptor straight up.
 */
package app.maps.internal;

import maps.delegate.MapLoadedCallbackStub;

public final class MapsDescriptorBeta extends MapLoadedCallbackStub {
    public MapsDescriptorBeta(String descriptor) {
        super(descriptor);
    }
}
