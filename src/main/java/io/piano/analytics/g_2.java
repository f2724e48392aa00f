package io.piano.analytics;

import android.content.Context;

import java.util.HashMap;

/**
 * Stand-in for the analytics SDK's device properties (the SDK is not served): each group of
 * properties is filled once by its provider and kept with its flag.
 */
public final class g_2 {
    /** Key of the screen diagonal in inches. */
    public static final String x = "device_screen_diagonal";
    /** Value of the operating system's name. */
    public static final String y = "Android";

    /** Screen properties: measured yet, and the values. */
    public boolean a;
    public final HashMap<String, Object> b = new HashMap<>();
    /** Operating system and device model: filled yet, and the values. */
    public boolean e;
    public final HashMap<String, Object> f = new HashMap<>();

    /** Fills a group of properties for the given context and returns them. */
    public interface a_2 {
        HashMap a(Context context);
    }
}
