/*
 * Builds a TypeAdapter for the type a TypeToken names, with the Gson instance at hand.
 */
package json.model;

import com.google.gson.reflect.TypeToken;

public interface TypeAdapterFactory {
    <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken);
}
