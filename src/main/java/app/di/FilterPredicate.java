/*
 * Predicate with two modes chosen by id. Mode 0 hands the tested object to a Kotlin Function1 and
 * returns its Boolean, and any other id matches a Product whose id equals the code of a
 * ProductItem target.
 */
package app.di;

import fr.lordatix.services.history.Product;

import app.feature.history.ProductItem;

import java.util.Objects;
import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FilterPredicate implements Predicate {
    public final int id;
    public final Object target;

    public FilterPredicate(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final boolean test(Object obj) {
        int i = this.id;
        Object target = this.target;
        switch (i) {
            case 0:
                {
                    Function1 function = (Function1) target;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    // The Boolean result is unboxed, so a null result from the function throws
                    // NullPointerException.
                    return (Boolean) function.invoke(obj);
                }
            default:
                {
                    ProductItem productItem = (ProductItem) target;
                    // Objects.equals counts a null product id and a null code as equal.
                    return Objects.equals(((Product) obj).getId(), productItem.code);
                }
        }
    }
}
