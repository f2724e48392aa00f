package com.ta.android.business;

import android.content.Context;

/**
 * Stand-in for the security SDK's business layer (not served): one instance per process, bound to the application's
 * context by {@link #init}.
 */
public final class Business {

    private static final Business INSTANCE = new Business();

    private Context context;

    private Business() {
    }

    public static Business getInstance() {
        return INSTANCE;
    }

    public static void init(Context context) {
        INSTANCE.context = context.getApplicationContext();
    }
}
