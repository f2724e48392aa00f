/*
 * Keeps one shared list of ConfigurationListener callbacks for configuration changes, requests and
 * responses. Callers get the single instance and register into it, and they may also read or
 * change the public list directly.
 */
package com.zentatix.lib.core;

import java.util.ArrayList;
import java.util.List;

/** The listeners that fetch extra resources (such as a vendor's disclosures) for the privacy center. */
public final class CameraSource {

    public interface ConfigurationListener {
        void onConfigurationChanged(String handle, Boolean newValue, Boolean oldValue);

        void onConfigurationRequest(String requestUid, String url);

        void onConfigurationResponse(String requestUid, String content);
    }

    private static final CameraSource INSTANCE = new CameraSource();

    public final List<ConfigurationListener> listeners = new ArrayList<>();

    private CameraSource() {
    }

    public static CameraSource getInstance() {
        return INSTANCE;
    }

    /**
     * Skips a listener already present by equals, so registering twice keeps one entry.
     */
    public void register(ConfigurationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
