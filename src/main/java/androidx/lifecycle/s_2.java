package androidx.lifecycle;

import android.content.Context;
import android.content.SharedPreferences;

import android.preference.PreferenceManager;

import java.util.HashMap;
import java.util.Map;

import fr.lordatix.core.settings.SettingsProvider;

/**
 * The storage behind registered settings values: one provider per value class, all over the
 * app's default preferences.
 */
public final class s_2 {

    public final Map<Class<?>, SettingsProvider> a = new HashMap<>();

    public s_2(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SettingsProvider provider = new SettingsProvider(preferences);
        a.put(Long.class, provider);
        a.put(Float.class, provider);
        a.put(Boolean.class, provider);
        a.put(Integer.class, provider);
        a.put(String.class, provider);
    }
}
