package com.talnora.fpl.ita.secu.bw.client;

import android.util.Log;

/**
 * The SDK's logger, one per class, written to Android's log under the class's name.
 */
public final class BwLogger {
    private final String tag;

    private BwLogger(String tag) {
        this.tag = tag;
    }

    public static BwLogger getLogger(Class<?> owner) {
        return new BwLogger(owner.getSimpleName());
    }

    public void log(String message) {
        Log.d(tag, message);
    }
}
