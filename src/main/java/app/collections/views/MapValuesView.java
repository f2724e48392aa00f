/*
 * Presents a MapBuilder's values as a mutable collection rather than a set, since the same value
 * may sit under several keys. Reads, clearing and removal act on the builder directly, and
 * additions always throw. It extends AbstractCollection instead of the base set used for keys and
 * entries, so bulk operations follow that class, with b() called ahead of each bulk change.
 */
package app.collections.views;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.builders.MapBuilder;

import markers.MutableCollectionMarker;

import kotlin.jvm.internal.Intrinsics;

public final class MapValuesView<V> extends AbstractCollection<V> implements MutableCollectionMarker {
    public final MapBuilder<?, V> map;

    public MapValuesView(MapBuilder<?, V> backing) {
        Intrinsics.checkNotNullParameter(backing, "backing");
        this.map = backing;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean add(V v) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean addAll(Collection<? extends V> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final void clear() {
        this.map.clear();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean contains(Object obj) {
        // Answers through the map's own containsValue rather than by walking this view's iterator.
        return this.map.containsValue(obj);
    }

    @Override // java.util.AbstractCollection
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override // java.util.AbstractCollection, java.lang.Iterable
    public final Iterator<V> iterator() {
        MapBuilder<?, V> mapBuilder = this.map;
        mapBuilder.getClass();
        return new MapBuilder.f_2(mapBuilder);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean remove(Object obj) {
        MapBuilder<?, V> mapBuilder = this.map;
        // b() is called before the search, so it runs even when the value is absent.
        mapBuilder.b();
        // With keys a and b both mapped to 1, remove(1) passes only the single slot returned by
        // i() to l(), so one call handles one match; a negative index returns false.
        int index = mapBuilder.i((V) obj);
        if (index < 0) {
            return false;
        }
        mapBuilder.l(index);
        return true;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean removeAll(Collection<? extends Object> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        this.map.b();
        return super.removeAll(elements);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean retainAll(Collection<? extends Object> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // b() is called first, even for an empty argument, before AbstractCollection's retainAll
        // does the work.
        this.map.b();
        return super.retainAll(elements);
    }

    @Override // java.util.AbstractCollection
    public final int size() {
        // Size is the AbstractCollection hook here and is read from the builder's h field, the
        // same field the key and entry views use for getSize.
        return this.map.h;
    }
}
