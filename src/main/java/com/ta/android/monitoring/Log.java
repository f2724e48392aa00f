package com.ta.android.monitoring;

/** The security SDK's log: its lines go to Android's log under the SDK part's tag. */
public final class Log {

    private Log() {
    }

    public static void trace(String tag, String message) {
        android.util.Log.d(tag, String.valueOf(message));
    }

    static void error(String tag, String message) {
        android.util.Log.e(tag, String.valueOf(message));
    }
}
