package com.ta.android.monitoring;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/** Checks of the build that the security SDK runs in. */
public final class Utils {

    private Utils() {
    }

    /** Warns in the log when the app is a debuggable build, which weakens the SDK's protections. */
    public static void buildTypeWarning(Context context) {
        if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            Log.error(Monitor.Tags.SDK.getTag(), "The app is a debuggable build");
        }
    }
}
