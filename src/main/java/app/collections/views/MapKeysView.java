/*
 * Exposes a MapBuilder's keys as a mutable set backed by that builder: lookups, clearing and
 * removals go straight to the builder, and adding always throws. A single removal finds the key's
 * slot with h() and passes it to l(). Bulk removal and retention call b() and then defer to the
 * base set.
 */
package app.collections.views;

import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.builders.MapBuilder;

import sets.BaseMutableSet;

import kotlin.jvm.internal.Intrinsics;

public final class MapKeysView<E> extends BaseMutableSet<E> {
    public final MapBuilder<E, ?> map;

    public MapKeysView(MapBuilder<E, ?> backing) {
        Intrinsics.checkNotNullParameter(backing, "backing");
        this.map = backing;
    }

    @Override // sets.BaseMutableSet
    public final int getSize() {
        return this.map.h;
    }

    @Override // java.util.Collection
    public final boolean add(E element) {
        // Every add throws, whatever the argument; unlike addAll, no null check is made first.
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    public final boolean addAll(Collection<? extends E> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection
    public final void clear() {
        this.map.clear();
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        // Membership is answered by the map's own containsKey, so it follows the map's key
        // equality.
        return this.map.containsKey(obj);
    }

    @Override // java.util.Collection
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override // java.lang.Iterable
    public final Iterator<E> iterator() {
        MapBuilder<E, ?> mapBuilder = this.map;
        mapBuilder.getClass();
        return new MapBuilder.e_2(mapBuilder);
    }

    @Override // java.util.Collection
    public final boolean remove(Object obj) {
        MapBuilder<E, ?> mapBuilder = this.map;
        // b() is called before the lookup, so it runs even when the key turns out to be absent.
        mapBuilder.b();
        // For a map holding keys a and b, remove(a) finds a's slot here and passes it to l(); a
        // negative index returns false and l() is never called.
        int index = mapBuilder.h((E) obj);
        if (index < 0) {
            return false;
        }
        mapBuilder.l(index);
        return true;
    }

    @Override // sets.BaseMutableSet, java.util.Collection
    public final boolean removeAll(Collection<? extends Object> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // b() runs before the base class's bulk removal, including when the argument collection is
        // empty.
        this.map.b();
        return super.removeAll(elements);
    }

    @Override // sets.BaseMutableSet, java.util.Collection
    public final boolean retainAll(Collection<? extends Object> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        this.map.b();
        return super.retainAll(elements);
    }
}
