package io.piano.analytics;

import android.content.SharedPreferences;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Part of the Piano Analytics stand-in: the lifecycle step, whose callbacks count the days since
 * the launch dates that it stores in this format.
 */
public final class h_2 {
    public final SimpleDateFormat a = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);

    /** A lifecycle value computed from the stored dates. */
    public interface a_2 {
        void b(SharedPreferences preferences, SharedPreferences.Editor editor, l_2 storage) throws ParseException;
    }
}
