package com.strings.decoding;

/**
 * Scratch state of the loops that unhide the security SDK's hidden strings: just the fields and steps that they
 * use. The hidden strings stay hidden: each step leaves its input as it is, so nothing is decoded.
 */
public final class DecodeState {
    public int counter;
    public int position;
    public char current;
    public char previous;

    public static void mix(CipherState state, int key, char value) {
        state.value = value;
    }
}
