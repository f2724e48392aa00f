/*
 * Presents the entries of a MapBuilder as a mutable set whose reads, removals and clearing act
 * directly on that builder, while additions always throw. Membership and single removal check both
 * the key and the value of an entry. Iteration comes from an iterator object built over the same
 * builder. Bulk removal and retention call the builder's b() first and then hand over to the base
 * set's own implementation.
 */
package app.collections.views;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.collections.builders.MapBuilder;

import sets.BaseMutableSet;

import kotlin.jvm.internal.Intrinsics;

public final class MapEntriesView<K, V> extends BaseMutableSet {
    /**
     * Holds the reference passed to the constructor, so changes made through the map show up in
     * this view and the reverse.
     */
    public final MapBuilder<K, V> map;

    public MapEntriesView(MapBuilder<K, V> backing) {
        Intrinsics.checkNotNullParameter(backing, "backing");
        this.map = backing;
    }

    @Override // sets.BaseMutableSet
    public final int getSize() {
        return this.map.h;
    }

    @Override // sets.BaseMutableSet, java.util.Collection
    public final boolean add(Object obj) {
        Map.Entry element = (Map.Entry) obj;
        Intrinsics.checkNotNullParameter(element, "element");
        throw new UnsupportedOperationException();
    }

    @Override // sets.BaseMutableSet, java.util.Collection
    public final boolean addAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        throw new UnsupportedOperationException();
    }

    @Override // sets.BaseMutableSet, java.util.Collection
    public final void clear() {
        this.map.clear();
    }

    @Override // sets.BaseMutableSet, java.util.Collection
    public final boolean contains(Object obj) {
        return containsEntry(obj);
    }

    @Override // sets.BaseMutableSet, java.util.Collection
    public final boolean containsAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // The whole collection goes to the builder's c() in one call, rather than each element
        // being tested here with contains.
        return this.map.c(elements);
    }

    public final boolean containsEntry(Object obj) {
        // Anything other than a Map.Entry, including null, is reported absent without the builder
        // being consulted.
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry element = (Map.Entry) obj;
        MapBuilder<K, V> mapBuilder = this.map;
        Intrinsics.checkNotNullParameter(element, "element");
        return mapBuilder.e(element);
    }

    @Override // java.util.Collection
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override // java.lang.Iterable
    public final Iterator<Map.Entry<K, V>> iterator() {
        MapBuilder<K, V> mapBuilder = this.map;
        mapBuilder.getClass();
        return new MapBuilder.b_2(mapBuilder);
    }

    public final boolean removeEntry(Object obj) {
        // Non-entries and null are not members, so nothing is removed and the builder is not
        // touched.
        if ((obj instanceof Map.Entry ? (Map.Entry) obj : null) == null) {
            return false;
        }
        Map.Entry element = (Map.Entry) obj;
        Intrinsics.checkNotNullParameter(element, "element");
        MapBuilder<K, V> mapBuilder = this.map;
        mapBuilder.getClass();
        // b() is called before the key lookup, so it runs even on calls that end up removing
        // nothing.
        mapBuilder.b();
        int index = mapBuilder.h((K) element.getKey());
        if (index < 0) {
            return false;
        }
        V[] values = mapBuilder.b;
        Intrinsics.checkNotNull(values);
        // Removal needs both parts to match: for the entry (k, 2) when the map holds k mapped to
        // 3, the key lookup succeeds but this null-safe value comparison fails, and nothing is
        // removed.
        if (!Intrinsics.areEqual(values[index], element.getValue())) {
            return false;
        }
        mapBuilder.l(index);
        return true;
    }

    @Override // sets.BaseMutableSet, java.util.Collection
    public final boolean remove(Object obj) {
        return removeEntry(obj);
    }

    @Override // sets.BaseMutableSet, java.util.Collection
    public final boolean removeAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // b() runs once before the base class's bulk loop, so it is reached even when the argument
        // collection is empty.
        this.map.b();
        return super.removeAll(elements);
    }

    @Override // sets.BaseMutableSet, java.util.Collection
    public final boolean retainAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        this.map.b();
        return super.retainAll(elements);
    }
}
