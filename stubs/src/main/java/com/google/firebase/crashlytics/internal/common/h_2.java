package com.google.firebase.crashlytics.internal.common;

/** Stand-in for a part of Firebase Crashlytics (not served by the registry): runs a report write on the worker. */
public final class h_2 implements Runnable {
    private final Runnable write;

    public h_2(Runnable write) {
        this.write = write;
    }

    @Override
    public void run() {
        write.run();
    }
}
