/*
 * Binds one key and value to a storage object, and reads or writes them through the
 * SettingsProvider that the storage returns for a requested class. Reads check the runtime type of
 * the provider's result before returning it.
 */
package fr.lordatix.core.settings;

import androidx.lifecycle.s_2;

public final class TypedStorageValue<T> implements StorageItem {

    public final String key;

    public final T value;

    public final s_2 storage;

    public TypedStorageValue(String key, T value, s_2 storage) {
        this.key = key;
        this.value = value;
        this.storage = storage;
    }

    @Override
    public final <M> M get(Class<M> clazz) {
        SettingsProvider storageProvider = storage.a.get(clazz);
        SettingsValue settingsValue = storageProvider.get(value, key);
        // The value must be an instance of clazz, or a ClassCastException naming the class and key
        // is thrown here, before the unchecked cast below.
        if (!clazz.isAssignableFrom(settingsValue.value.getClass())) {
            throw new ClassCastException("Storage Manager nie poprawne podany typ [" + clazz + "] dla klucza [" + key + "] metoda StorageManager Get");
        }
        return (M) storage.a.get(clazz).get(value, key).value;
    }

    @Override
    public final <M> Boolean isDefaultValue(Class<M> clazz) {
        SettingsProvider storageProvider = storage.a.get(clazz);
        SettingsValue settingsValue = storageProvider.get(value, key);
        if (!clazz.isAssignableFrom(settingsValue.value.getClass())) {
            throw new ClassCastException("Storage Manager nie poprawne podany typ [" + clazz + "] dla klucza [" + key + "] metoda StorageManager IsDefaultValue");
        }
        return storage.a.get(clazz).get(value, key).isDefault;
    }

    @Override
    public <M> void set(M value) {
        // The provider is picked by the argument's runtime class, not by T, and a null argument
        // throws NullPointerException here.
        Class<?> clazz = value.getClass();
        SettingsProvider settingsProvider = storage.a.get(clazz);
        settingsProvider.set(value, key);
    }
}
