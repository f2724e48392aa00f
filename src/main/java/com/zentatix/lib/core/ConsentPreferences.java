package com.zentatix.lib.core;

import android.content.Context;
import android.content.SharedPreferences;

/** Where the consent module keeps its values: one private preferences file, values as text. */
public final class ConsentPreferences {

    public static final String FILE = "MySharedPreferencesTC";

    private ConsentPreferences() {
    }

    public static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** The saved value, or "" when there is none. */
    public static String get(Context context, String key) {
        return getSharedPreferences(context).getString(key, "");
    }

    public static void put(Context context, String key, String value) {
        getSharedPreferences(context).edit().putString(key, value).apply();
    }
}
