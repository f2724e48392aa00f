/*
 * Gson factory matching one exact TypeToken, generic arguments included, and declining everything
 * else with null.
 */
package gson.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class SingleTypeFactory implements TypeAdapterFactory {

    public final TypeToken type;
    public final TypeAdapter adapter;

    public SingleTypeFactory(TypeToken type, TypeAdapter adapter) {
        this.type = type;
        this.adapter = adapter;
    }

    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> token) {
        TypeToken expected = this.type;
        TypeAdapter result;
        // TypeToken equality covers the full type, so List<String> matches only itself, never
        // List<Integer> or raw List.
        if (token.equals(expected)) {
            result = this.adapter;
        } else {
            result = null;
        }

        return result;
    }

}
