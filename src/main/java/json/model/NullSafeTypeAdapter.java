/*
 * Wraps a delegate adapter so JSON null reads back as Java null and Java null writes as JSON null;
 * the delegate only ever sees non-null values.
 */
package json.model;

import com.google.gson.stream.JsonToken;

import java.io.IOException;

import jsonstream.JsonReader;
import jsonstream.JsonWriter;

public final class NullSafeTypeAdapter extends TypeAdapter<Object> {
    public final TypeAdapter delegate;

    public NullSafeTypeAdapter(TypeAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() != JsonToken.NULL) {
            return this.delegate.read(jsonReader);
        }
        // Consumes the null token so the reader moves past it before returning.
        jsonReader.skipValue();
        return null;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
        } else {
            this.delegate.write(jsonWriter, obj);
        }
    }
}
