package fr.lordatix.core.settings;

import java.util.HashMap;
import java.util.Map;

/**
 * Typed settings by key. Each key is registered once with its default (a TypedStorageValue) and
 * then read and written through it.
 */
public class StorageManager {
    private final Map<String, TypedStorageValue<?>> items = new HashMap<>();

    public synchronized void register(TypedStorageValue<?> item) {
        items.put(item.key, item);
    }

    public synchronized <T> T get(String key, Class<T> clazz) {
        return item(key).get(clazz);
    }

    public synchronized <T> void set(String key, T value) {
        item(key).set(value);
    }

    /** True when a value was stored for the key, i.e. it no longer reads as its default. */
    public synchronized boolean contains(String key) {
        TypedStorageValue<?> item = items.get(key);
        return item != null && !item.isDefaultValue(item.value.getClass());
    }

    private TypedStorageValue<?> item(String key) {
        TypedStorageValue<?> item = items.get(key);
        if (item == null) {
            throw new IllegalArgumentException("Storage Manager: key [" + key + "] is not registered");
        }
        return item;
    }
}
