package fr.lordatix.core.settings;

/**
 * Marks a type that the app stores as JSON through Gson (in preferences and notification payloads).
 */
public interface GsonSerializable {
}
