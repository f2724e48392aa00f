package com.google.firebase.remoteconfig.internal;

/**
 * Part of the Remote Config stand-in: the fetch handler, which records each fetch's outcome in
 * the metadata store.
 */
public final class b_2 {
    /** Minutes to wait after each failed fetch in a row; the stand-in sets no wait. */
    public static final int[] j = new int[0];

    public final c_2 g;

    public b_2(c_2 metadata) {
        this.g = metadata;
    }
}
