/*
 * Supplies a new empty ArrayList on every call, for collectors that must yield an ArrayList.
 */
package app.crowdfunding;

import java.util.ArrayList;
import java.util.function.Supplier;

public final class ArrayListSupplier implements Supplier {
    @Override
    public final Object get() {
        return new ArrayList<>();
    }
}
