/*
 * Maps a descriptor to a new list made by calling c() on each element of its r() collection, in
 * iteration order, with the list presized by i_2.h0. INSTANCE is one shared, stateless object.
 */
package app.beneficiary;

import java.util.ArrayList;

import kotlin.reflect.jvm.internal.impl.descriptors.h_2;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

import pu.i_2;

public final class DescriptorOverriddenNeighbors implements kx.a_2.c_2 {

    public static final DescriptorOverriddenNeighbors INSTANCE = new DescriptorOverriddenNeighbors();

    @Override
    public final Iterable a(Object obj) {
        kotlin.reflect.jvm.internal.impl.descriptors.a_2 descriptor = (h_2) obj;
        Iterable iterable = (Iterable) descriptor.r();
        ArrayList arrayList = new ArrayList<>(i_2.h0(iterable));
        for (h_2 overridden : (Iterable<h_2>) iterable) {
            arrayList.add(overridden.c());
        }
        return arrayList;
    }
}
