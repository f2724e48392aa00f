/*
 * Gson adapter that reads through its delegate unchanged. When writing, it may switch to the
 * adapter for the value's runtime class so that subclass fields are written. A reflective runtime
 * adapter is only preferred when the declared adapter, after unwrapping delegates, is reflective
 * too.
 */
package gson.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public final class TypeAdapterRuntimeWrapper<T> extends TypeAdapter<T> {

    public final Gson gson;
    public final TypeAdapter<T> delegate;
    public final Type declaredType;

    public TypeAdapterRuntimeWrapper(Gson gson, TypeAdapter<T> delegate, Type declaredType) {
        this.gson = gson;
        this.delegate = delegate;
        this.declaredType = declaredType;
    }

    @Override
    public final T read(JsonReader reader) throws IOException {
        // Reading has no value to inspect, so it always uses the delegate.
        return this.delegate.read(reader);
    }

    @Override
    public final void write(JsonWriter writer, T value) throws IOException {
        Type declared = this.declaredType;
        Type type;
        // Example: declared Object with a String value gives String.class. A null value or a
        // parameterized declared type keeps the declared type.
        if (value != null && (declared instanceof Class || declared instanceof TypeVariable)) {
            type = value.getClass();
        } else {
            type = declared;
        }

        // Use the runtime type's adapter, unless it is a reflective one and the declared adapter is not.
        TypeAdapter chosen = this.delegate;
        if (type != declared) {
            TypeAdapter runtimeAdapter = this.gson.getAdapter(TypeToken.get(type));
            if (runtimeAdapter instanceof ReflectiveAdapterFactory.Adapter) {
                TypeAdapter current;
                TypeAdapter next;
                // Unwraps delegating adapters down to the innermost one; a delegate that returns
                // itself stops the walk.
                for (current = chosen; current instanceof DelegatingTypeAdapter; current = next) {
                    next = ((DelegatingTypeAdapter) current).getDelegate();
                    if (next == current) {
                        break;
                    }
                }
                // Otherwise the declared side is a custom adapter and stays chosen.
                if (current instanceof ReflectiveAdapterFactory.Adapter) {
                    chosen = runtimeAdapter;
                }
            } else {
                chosen = runtimeAdapter;
            }
        }

        chosen.write(writer, value);
    }

}
