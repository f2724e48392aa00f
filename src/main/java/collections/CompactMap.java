package collections;

import androidx.collection.ArrayMap;

/**
 * A map kept in two small arrays, for the few saved choices of the consent module.
 */
public class CompactMap<K, V> extends ArrayMap<K, V> {
}
