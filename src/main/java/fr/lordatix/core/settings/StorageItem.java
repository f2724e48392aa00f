package fr.lordatix.core.settings;

/**
 * One registered setting of the StorageManager: read as a class, asked whether it still holds its
 * default, written with a new value.
 */
public interface StorageItem {
    <M> M get(Class<M> clazz);

    <M> Boolean isDefaultValue(Class<M> clazz);

    <M> void set(M value);
}
