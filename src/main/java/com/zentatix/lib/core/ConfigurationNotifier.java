/*
 * Keeps one shared, public list of Listener callbacks, reached through the single instance. It has
 * no register method, so callers add to the list directly and nothing stops duplicates.
 */
package com.zentatix.lib.core;

import java.util.ArrayList;
import java.util.List;

/** The listeners told when a configuration resource's content changed. */
public final class ConfigurationNotifier {

    public interface Listener {
        void onConfigurationChanged(String handle, Boolean updatedSuccessfully, Boolean isSignificantChange);
    }

    private static final ConfigurationNotifier INSTANCE = new ConfigurationNotifier();

    public final List<Listener> listeners = new ArrayList<>();

    private ConfigurationNotifier() {
    }

    public static ConfigurationNotifier getInstance() {
        return INSTANCE;
    }
}
