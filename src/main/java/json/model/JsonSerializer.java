/*
 * Converts a T, given its declared type and a serialization context, into a JsonElement.
 */
package json.model;

import java.lang.reflect.Type;

public interface JsonSerializer<T> {
    JsonElement serialize(T t, Type type, JsonSerializationContext jsonSerializationContext);
}
