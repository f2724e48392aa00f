package com.google.firebase.crashlytics.internal.common;

import android.util.Log;

import java.io.Closeable;
import java.io.IOException;

/** Stand-in for a part of Firebase Crashlytics (not served by the registry): the helper that the app calls. */
public final class CommonUtils {

    private CommonUtils() {
    }

    /** Closes the stream, if there is one; a failure to close is logged with the message, not thrown. */
    public static void b(Closeable closeable, String message) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", message, e);
        }
    }
}
