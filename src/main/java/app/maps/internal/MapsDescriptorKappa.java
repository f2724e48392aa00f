/*
 * Concrete AbstractNullableBinderStub that passes the caller's descriptor unchanged to its
 * superclass.
 */
package app.maps.internal;

import maps.delegate.AbstractNullableBinderStub;

public final class MapsDescriptorKappa extends AbstractNullableBinderStub {
    public MapsDescriptorKappa(String descriptor) {
        super(descriptor);
    }
}
