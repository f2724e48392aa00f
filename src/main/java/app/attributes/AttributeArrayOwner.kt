/*
 * Supplies AttributeOwner with a mutable IndexedCollection store that starts as the shared
 * EmptyArrayMap, cast unchecked.
 */
package app.attributes

@Suppress("UNCHECKED_CAST")
abstract class AttributeArrayOwner<K, T>() : AttributeOwner<K, T>() {

    @JvmField
    var store: IndexedCollection<T> = EmptyArrayMap as IndexedCollection<T>

    final override fun getStore(): IndexedCollection<T> {
        return store
    }
}
