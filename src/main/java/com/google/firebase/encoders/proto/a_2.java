package com.google.firebase.encoders.proto;

/**
 * Holder of the encoder type that the helper registry maps classes to; nothing calls into it.
 */
public final class a_2 {

    public interface a_3 {
    }
}
