/*
 * Turns a two-argument function into a Comparator: the function must return a Number, and that
 * Number's int value becomes the comparison result.
 */
package app.authstate;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class FunctionComparator implements Comparator {
    public final Function2 function;

    public FunctionComparator(Function2 function) {
        this.function = function;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return ((Number) this.function.invoke(obj, obj2))
          .intValue();
    }
}
