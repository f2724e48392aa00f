package io.piano.analytics;

import android.content.Context;

import java.util.HashMap;

/**
 * Part of the Piano Analytics stand-in: the device properties step. Each provider fills its map
 * once and marks it as filled.
 */
public final class g_2 {
    /** The key of the screen's diagonal in inches. */
    public static final String x = "device_screen_diagonal";
    /** The operating system's name. */
    public static final String y = "Android";

    public boolean a;
    public final HashMap<String, Object> b = new HashMap<>();
    public boolean e;
    public final HashMap<String, Object> f = new HashMap<>();

    /** A provider of device properties. */
    public interface a_2 {
        HashMap a(Context context);
    }
}
