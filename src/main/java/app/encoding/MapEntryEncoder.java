package app.encoding;

import java.io.IOException;
import java.util.Map;

/**
 * Encodes a Map.Entry by writing its key and its value as two separate fields.
 */
public final class MapEntryEncoder implements d8.c_2 {
    @Override
    public final void a(final Object obj, final Object ctx) throws IOException {
        final Map.Entry entry = (Map.Entry) obj;
        final d8.d_2 context = (d8.d_2) ctx;
        // The key is written before the value, each under its own field constant; non-entries fail
        // the cast.
        context.c(com.google.firebase.encoders.proto.b_2.g, entry.getKey());
        context.c(com.google.firebase.encoders.proto.b_2.h, entry.getValue());
    }
}
