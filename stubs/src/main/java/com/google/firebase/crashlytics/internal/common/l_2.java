package com.google.firebase.crashlytics.internal.common;

import java.util.Date;

/** Stand-in for a part of Firebase Crashlytics (not served by the registry): records a non-fatal error. */
public final class l_2 implements Runnable {
    private final t_2 controller;
    private final Date time;
    private final Throwable throwable;
    private final Thread thread;

    public l_2(t_2 controller, Date time, Throwable throwable, Thread thread) {
        this.controller = controller;
        this.time = time;
        this.throwable = throwable;
        this.thread = thread;
    }

    @Override
    public void run() {
        controller.reports.add(throwable);
        controller.logs.add(time.getTime() + " non-fatal on " + thread.getName() + ": " + throwable);
    }
}
