package com.google.firebase.crashlytics.internal.common;

/** Stand-in for a part of Firebase Crashlytics (not served by the registry): writes one log entry. */
public final class k_2 implements Runnable {
    private final t_2 controller;
    private final long timestamp;
    private final String message;

    public k_2(t_2 controller, long timestamp, String message) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override
    public void run() {
        controller.logs.add(timestamp + " " + message);
    }
}
