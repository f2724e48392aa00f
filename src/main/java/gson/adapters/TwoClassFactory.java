/*
 * Gson factory that serves one adapter for either of two exact raw classes and returns null for
 * all others.
 */
package gson.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class TwoClassFactory implements TypeAdapterFactory {

    public final Class firstClass;
    public final Class secondClass;
    public final TypeAdapter adapter;

    public TwoClassFactory(Class firstClass, Class secondClass, TypeAdapter adapter) {
        this.firstClass = firstClass;
        this.secondClass = secondClass;
        this.adapter = adapter;
    }

    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> token) {
        Class finalClass = token.getRawType();
        TypeAdapter result;
        // The first class is checked first, but both lead to the same adapter, so the order does
        // not change the result.
        if (finalClass != this.firstClass) {
            Class class3 = this.secondClass;
            // Identity again: a subclass of either class gets null.
            if (finalClass == class3) {
                result = this.adapter;
            } else {
                result = null;
            }
        } else {
            result = this.adapter;
        }

        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        StringBuilder sb1 = sb.append("Factory[type=");
        // The text lists the second class before the first. Built with (A, B), it reads
        // Factory[type=B+A,adapter=...].
        Class class2 = this.secondClass;
        String name2 = class2.getName();
        StringBuilder sb2 = sb1.append(name2).append("+");
        Class class1 = this.firstClass;
        String name = class1.getName();
        StringBuilder sb3 = sb2.append(name).append(",adapter=");
        TypeAdapter adapter = this.adapter;
        StringBuilder sb4 = sb3.append(adapter).append("]");
        return sb4.toString();
    }

}
