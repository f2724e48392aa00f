package io.piano.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;

/**
 * Stand-in for the analytics SDK's visitor id sources (the SDK is not served).
 */
public final class p_2 {

    /**
     * The advertising id source: no advertising service is reached here, so it gives no id.
     */
    public static Pair h(Context context) {
        return new Pair<>(Boolean.FALSE, new Pair<>(Boolean.FALSE, null));
    }

    /** One source of the visitor id: whether it gave one, and (limited tracking, id). */
    public interface b_2 {
        Pair c(Configuration configuration, Context context, SharedPreferences sharedPreferences, l_2 storage);
    }
}
