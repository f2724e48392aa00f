package com.zentatix.lib.core;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** The consent module's JSON resources by handle, for the site and privacy configuration in use. */
public final class JsonResourceStore {

    private static final JsonResourceStore INSTANCE = new JsonResourceStore();

    public int siteId;
    public int privacyId;
    public Context context;
    public final Map<String, JsonResource> resources = new HashMap<>();

    private JsonResourceStore() {
    }

    public static JsonResourceStore getInstance() {
        return INSTANCE;
    }

    public JsonResource getResource(String handle) {
        return resources.get(handle);
    }

    /**
     * Registers the resource that the url serves under a handle. The listeners hear that it was asked for; its
     * content is the copy that the app holds (see {@link JsonResource}).
     */
    public void load(String handle, String versionPath, String url) {
        for (ConsentStateManager.ConfigurationEventListener listener : ConsentStateManager.getInstance().eventListeners) {
            listener.onConfigurationRequest(handle, url);
        }
        resources.put(handle, new JsonResource(siteId, privacyId, handle, versionPath, context));
    }
}
