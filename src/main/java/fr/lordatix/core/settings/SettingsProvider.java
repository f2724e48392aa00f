package fr.lordatix.core.settings;

import android.content.SharedPreferences;

/**
 * Reads and writes settings values (Long, Float, Boolean, Integer, else as String) in the shared
 * preferences. A key that was never written reads as the given default.
 */
public final class SettingsProvider {
    public final SharedPreferences preferences;

    public SettingsProvider(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public SettingsValue get(Object defaultValue, String key) {
        if (!preferences.contains(key)) {
            return new SettingsValue(defaultValue, true);
        }
        return new SettingsValue(preferences.getAll().get(key), false);
    }

    public void set(Object value, String key) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }
}
