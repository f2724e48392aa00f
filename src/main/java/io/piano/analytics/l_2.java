package io.piano.analytics;

import android.content.SharedPreferences;
import android.util.Pair;

/**
 * Part of the Piano Analytics stand-in (the SDK is not served): its storage of the values that the
 * property steps keep, in the app's shared preferences, each under its privacy group.
 */
public final class l_2 {

    /**
     * The value stored under key, read as the type of sample; fallback when none is stored.
     */
    @SuppressWarnings("unchecked")
    public <T> T l(SharedPreferences preferences, PianoAnalytics.PrivacyStorageFeature feature, String key, T fallback, T sample) {
        if (!preferences.contains(key)) {
            return fallback;
        }
        if (sample instanceof Long) {
            return (T) Long.valueOf(preferences.getLong(key, (Long) sample));
        }
        if (sample instanceof Integer) {
            return (T) Integer.valueOf(preferences.getInt(key, (Integer) sample));
        }
        return (T) preferences.getString(key, (String) sample);
    }

    /**
     * Writes each pair through the editor (a null value removes its key) and applies them.
     */
    @SafeVarargs
    public final void s(SharedPreferences.Editor editor, PianoAnalytics.PrivacyStorageFeature feature, Pair<String, Object>... values) {
        for (Pair<String, Object> value : values) {
            if (value.second == null) {
                editor.remove(value.first);
            } else if (value.second instanceof Long) {
                editor.putLong(value.first, (Long) value.second);
            } else if (value.second instanceof Integer) {
                editor.putInt(value.first, (Integer) value.second);
            } else {
                editor.putString(value.first, value.second.toString());
            }
        }
        editor.apply();
    }
}
