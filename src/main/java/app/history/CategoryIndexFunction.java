/*
 * Returns a CategoryItem's colorIndex as an int; any other argument makes the cast throw.
 */
package app.history;

import java.util.function.ToIntFunction;

public final class CategoryIndexFunction implements ToIntFunction {
    @Override
    public final int applyAsInt(Object obj) {
        return ((CategoryItem) obj).colorIndex;
    }
}
