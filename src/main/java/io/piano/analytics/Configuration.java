package io.piano.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Piano Analytics SDK's configuration (the SDK is not served by the registry): settings by key, as
 * the app hands them in.
 */
public final class Configuration {

    public enum ConfigurationKey {
        COLLECT_DOMAIN("collectDomain"),
        SITE("site"),
        VISITOR_ID("visitorId"),
        STORAGE_LIFETIME_VISITOR("storageLifetimeVisitor"),
        VISITOR_STORAGE_MODE("visitorStorageMode");

        private final String key;

        ConfigurationKey(String key) {
            this.key = key;
        }

        /** The name that the setting is stored under. */
        public String o() {
            return key;
        }
    }

    /** Whether a visitor id lives for a fixed time from its creation, or from its last use. */
    public enum VisitorStorageMode {
        FIXED("fixed"),
        RELATIVE("relative");

        private final String value;

        VisitorStorageMode(String value) {
            this.value = value;
        }

        /** The mode a setting names; an unknown or missing name gives FIXED. */
        public static VisitorStorageMode a(String value) {
            for (VisitorStorageMode mode : values()) {
                if (mode.value.equalsIgnoreCase(value)) {
                    return mode;
                }
            }
            return FIXED;
        }
    }

    private final Map<String, Object> values;

    public Configuration(Map<String, Object> values) {
        this.values = new HashMap<>(values);
    }

    /** The setting's value as text, or null when it is not set. */
    public String b(ConfigurationKey key) {
        Object value = values.get(key.o());
        return value == null ? null : String.valueOf(value);
    }
}
