/*
 * Encodes an object into a byte stream. It picks the encoder registered for the object's runtime
 * class and hands it a writer that shares the same encoder maps and fallback. Through that writer,
 * nested fields find their own encoders, and the fallback handles field types with none
 * registered. A null object writes nothing.
 */
package app.encoding;

import com.google.firebase.encoders.EncodingException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class ProtoEncoder {
    public final Map<Class<?>, d8.c_2<?>> encoders;
    public final Map<Class<?>, d8.e_2<?>> valueEncoders;
    public final d8.c_2<Object> fallbackEncoder;

    public ProtoEncoder(
            final HashMap encoders,
            final HashMap valueEncoders,
            final UnsupportedTypeEncoder fallbackEncoder
    ) {
        this.encoders = encoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    public final void encode(final Object object, final ByteArrayOutputStream outputStream) throws IOException {
        final com.google.firebase.encoders.proto.b_2 writer = new com.google.firebase.encoders.proto.b_2(outputStream, this.encoders, this.valueEncoders, this.fallbackEncoder);

        if (object == null) {
            return;
        }

        // Lookup is by exact class, so a subclass of a registered type finds no encoder and ends
        // in EncodingException.
        final d8.c_2<Object> objectEncoder = (d8.c_2<Object>) this.encoders.get(object.getClass());

        if (objectEncoder != null) {
            objectEncoder.a(object, writer);
            return;
        }

        throw new EncodingException("No encoder for " + object.getClass());
    }

    /** Holds the default encoder for types without a registered encoder. */
    public static final class Builder implements e8.a_2<Builder> {
        /**
         * A single shared UnsupportedTypeEncoder that can be passed as the fallback encoder.
         */
        public static final UnsupportedTypeEncoder DEFAULT = new UnsupportedTypeEncoder();
    }
}
