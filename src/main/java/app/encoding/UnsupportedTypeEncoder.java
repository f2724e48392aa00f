package app.encoding;

import com.google.firebase.encoders.EncodingException;

/**
 * UnsupportedTypeEncoder throws {@link EncodingException} when it encounters a field having a type
 * without a registered encoder
 */
public final class UnsupportedTypeEncoder implements d8.c_2 {
    @Override
    public final void a(final Object obj, final Object ctx) {
        // Always throws; a null obj throws NullPointerException here instead of EncodingException.
        throw new EncodingException(
                "Couldn't find encoder for type " + obj.getClass().getCanonicalName());
    }
}
