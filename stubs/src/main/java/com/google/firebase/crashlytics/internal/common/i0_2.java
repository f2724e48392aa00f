package com.google.firebase.crashlytics.internal.common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for a part of Firebase Crashlytics (not served by the registry): the core that the app's
 * crash-report holder drives. It keeps the collection switch and the user id; the controller keeps
 * the log entries and error reports in memory, since no report is sent anywhere.
 */
public final class i0_2 {
    /** When the core started, in milliseconds: log entries carry their time relative to it. */
    public final long d = System.currentTimeMillis();

    public final t_2 g = new t_2();

    /** The executor of the core's background setup. */
    public final ExecutorService j = Executors.newSingleThreadExecutor();

    public volatile boolean collectionEnabled;

    public volatile String userId;

    /** Turns report collection on or off. */
    public void c(boolean enabled) {
        collectionEnabled = enabled;
    }

    /** Sets the user id that reports carry. */
    public void d(String identifier) {
        userId = identifier;
    }
}
