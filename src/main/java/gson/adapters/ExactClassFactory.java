/*
 * Gson factory that returns its one adapter only when the requested raw class is the configured
 * class itself.
 */
package gson.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class ExactClassFactory implements TypeAdapterFactory {

    public final Class rawClass;
    public final TypeAdapter adapter;

    public ExactClassFactory(Class adapterClsArg, TypeAdapter adapterArg) {
        this.rawClass = adapterClsArg;
        this.adapter = adapterArg;
    }

    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> token) {
        Class finalClass = token.getRawType();
        TypeAdapter finalAdapter;
        // Identity on the raw type: subclasses miss, while generic forms such as List<String> and
        // List<Integer> both match List.
        if (finalClass == this.rawClass) {
            finalAdapter = this.adapter;
        } else {
            // Null means no match here, so Gson asks its next factory.
            finalAdapter = null;
        }

        return finalAdapter;
    }

    @Override
    public final String toString() {
        // Prints as Factory[type=<class name>,adapter=<adapter>].
        StringBuilder sb = new StringBuilder();
        StringBuilder sb1 = sb.append("Factory[type=");
        Class type = this.rawClass;
        String typeStr = type.getName();
        StringBuilder sb2 = sb1.append(typeStr).append(",adapter=");
        TypeAdapter adapter = this.adapter;
        StringBuilder sb3 = sb2.append(adapter).append("]");
        return sb3.toString();
    }
}
