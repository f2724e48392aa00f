package io.piano.analytics;

import android.content.SharedPreferences;
import android.util.Pair;

/**
 * Stand-in for the analytics SDK's storage (the SDK is not served): its values in the app's
 * shared preferences, each under its key.
 */
public final class l_2 {

    /**
     * The stored value of key, read as the type of typeSample, or defaultValue when none is stored.
     */
    @SuppressWarnings("unchecked")
    public <T> T l(SharedPreferences preferences, PianoAnalytics.PrivacyStorageFeature feature, String key, T defaultValue, T typeSample) {
        if (!preferences.contains(key)) {
            return defaultValue;
        }
        if (typeSample instanceof Long) {
            return (T) Long.valueOf(preferences.getLong(key, (Long) typeSample));
        }
        if (typeSample instanceof Integer) {
            return (T) Integer.valueOf(preferences.getInt(key, (Integer) typeSample));
        }
        return (T) preferences.getString(key, (String) defaultValue);
    }

    /** Writes each pair through the editor; a null value removes its key. */
    @SafeVarargs
    public final void s(SharedPreferences.Editor editor, PianoAnalytics.PrivacyStorageFeature feature, Pair<String, ?>... values) {
        for (Pair<String, ?> value : values) {
            Object v = value.second;
            if (v == null) {
                editor.remove(value.first);
            } else if (v instanceof Long) {
                editor.putLong(value.first, (Long) v);
            } else if (v instanceof Integer) {
                editor.putInt(value.first, (Integer) v);
            } else {
                editor.putString(value.first, v.toString());
            }
        }
        editor.apply();
    }
}
