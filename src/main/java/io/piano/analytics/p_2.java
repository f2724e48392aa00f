package io.piano.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.util.Pair;

/**
 * Part of the Piano Analytics stand-in: the visitor id step.
 */
public final class p_2 {

    /** A way of giving the visitor id: (found, (from storage, id)). */
    public interface b_2 {
        Pair c(Configuration configuration, Context context, SharedPreferences preferences, l_2 storage);
    }

    /** The device's own id as the visitor id. */
    public static Pair<Boolean, Pair<Boolean, String>> h(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return new Pair<>(id != null, new Pair<>(Boolean.FALSE, id));
    }
}
