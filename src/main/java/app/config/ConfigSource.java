package app.config;

import dictionary.Dictionary2;

public interface ConfigSource {
    void setListener(Dictionary2 listener);

    /**
     * Looks up a value by key; the caller supplies defaultValue with every lookup.
     */
    String getValue(String key, String defaultValue);
}
