package com.strings.decoding;

/**
 * Scratch state of the loops that unhide the security SDK's hidden strings: just the fields and steps that they
 * use. The hidden strings stay hidden: each step leaves its input as it is, so nothing is decoded.
 */
public final class BWLogger {
    public static int combine(int value, int key) {
        return value;
    }

    public static int nextIndex(CipherState state) {
        return state.index;
    }
}
