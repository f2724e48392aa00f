package com.zentatix.lib.core;

/** The consent module's log, written to Android's log. */
public final class Logger {

    private static final Logger INSTANCE = new Logger();

    private Logger() {
    }

    public static Logger getInstance() {
        return INSTANCE;
    }

    /** Writes a message at an android.util.Log priority. */
    public void log(int priority, String message) {
        android.util.Log.println(priority, "TCConsent", String.valueOf(message));
    }
}
