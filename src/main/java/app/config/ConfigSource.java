/*
 * Contract for reading string values by key with a default, and setting a listener.
 */
package app.config;

import dictionary.Dictionary;

public interface ConfigSource {
    void setListener(Dictionary listener);

    String getValue(String key, String defaultValue);
}
