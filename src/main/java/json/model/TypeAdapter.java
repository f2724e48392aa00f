/*
 * Base for converters between T and JSON: read builds a T from a JsonReader, write emits one to a
 * JsonWriter.
 */
package json.model;

import java.io.IOException;

import jsonstream.JsonReader;
import jsonstream.JsonWriter;

public abstract class TypeAdapter<T> {
    public abstract T read(JsonReader jsonReader) throws IOException;

    public abstract void write(JsonWriter jsonWriter, T t) throws IOException;
}
