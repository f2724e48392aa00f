package com.google.firebase.crashlytics.internal.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for a part of Firebase Crashlytics (not served by the registry): the controller that
 * keeps the log entries and the non-fatal error reports, written by its background worker.
 */
public final class t_2 {
    public final BackgroundWorker f = new BackgroundWorker();

    public final List<String> logs = Collections.synchronizedList(new ArrayList<>());

    public final List<Throwable> reports = Collections.synchronizedList(new ArrayList<>());

    /** Runs the controller's writes one after the other, in the order they are handed in. */
    public static final class BackgroundWorker {
        public synchronized void a(Runnable task) {
            task.run();
        }
    }
}
