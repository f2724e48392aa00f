package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for Firebase Remote Config (not served by any registry): one shared set of parameters.
 * The app's in-app defaults are the values until a fetch brings what the Firebase console has
 * published (nothing, unless a test publishes a parameter as the console's user would); a fetch
 * activates it at once, and a published value takes the place of its default.
 */
public class FirebaseRemoteConfig {

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private static final Map<String, String> PUBLISHED = new HashMap<>();
    private static final Executor FETCHES = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "remote config fetch");
        thread.setDaemon(true);
        return thread;
    });

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Replaces the defaults; each value is kept as its text, as the defaults XML holds it. */
    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> values) {
        defaults.clear();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Publishes a parameter on the console, or withdraws it (a null value). */
    public static void publish(String key, String value) {
        synchronized (PUBLISHED) {
            if (value == null) {
                PUBLISHED.remove(key);
            } else {
                PUBLISHED.put(key, value);
            }
        }
    }

    /**
     * Brings what the console has published, in the background as a fetch does, and activates it:
     * true when that changed a value.
     */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.call(FETCHES, () -> {
            Map<String, String> fetched;
            synchronized (PUBLISHED) {
                fetched = new HashMap<>(PUBLISHED);
            }
            synchronized (this) {
                boolean changed = !fetched.equals(active);
                active.clear();
                active.putAll(fetched);
                return changed;
            }
        });
    }

    /** A fetch activates what it brings, so nothing waits to be activated: the result is false. */
    public Task<Boolean> activate() {
        return Tasks.forResult(Boolean.FALSE);
    }

    /** The value of the key, or "" when it has none. */
    public synchronized String getString(String key) {
        String value = active.containsKey(key) ? active.get(key) : defaults.get(key);
        return value == null ? "" : value;
    }

    /** True for "1", "true", "t", "yes", "y" and "on" (any case); false otherwise or when unset. */
    public synchronized boolean getBoolean(String key) {
        String value = active.containsKey(key) ? active.get(key) : defaults.get(key);
        if (value == null) {
            return false;
        }
        switch (value.trim().toLowerCase(java.util.Locale.ROOT)) {
            case "1": case "true": case "t": case "yes": case "y": case "on":
                return true;
            default:
                return false;
        }
    }

    /** The value read as a long, or 0 when it is unset or not a number. */
    public synchronized long getLong(String key) {
        String value = active.containsKey(key) ? active.get(key) : defaults.get(key);
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
