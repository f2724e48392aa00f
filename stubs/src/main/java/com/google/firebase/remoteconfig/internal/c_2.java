package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

/**
 * Part of the Remote Config stand-in: the fetch metadata (last status and time), kept in shared
 * preferences and written under the lock.
 */
public final class c_2 {
    public final SharedPreferences a;
    public final Object b = new Object();

    public c_2(SharedPreferences preferences) {
        this.a = preferences;
    }
}
