package io.piano.analytics;

import android.content.SharedPreferences;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Stand-in for the analytics SDK's lifecycle values (the SDK is not served): launch dates are
 * stored as text in this format, and each step updates the stored values from them.
 */
public final class h_2 {
    public final SimpleDateFormat a = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);

    /** One update of the stored lifecycle values. */
    public interface a_2 {
        void b(SharedPreferences sharedPreferences, SharedPreferences.Editor editor, l_2 storage) throws ParseException;
    }
}
