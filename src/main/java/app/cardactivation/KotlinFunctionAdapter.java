/*
 * Lets a Kotlin one-argument function serve as a Mapper. apply passes its argument to the function
 * and casts the result to LoanOfferViewModel, so any other result type throws ClassCastException.
 */
package app.cardactivation;

import app.loans.ui.LoanOfferViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import mapping.Mapper;

/**
 * Adapts a Kotlin function to the {@link Mapper} interface.
 */
public final class KotlinFunctionAdapter implements Mapper {

    public final Function1 function;

    public KotlinFunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        Function1 $tmp0 = function;
        // A null function is rejected here, before invoke runs.
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (LoanOfferViewModel) $tmp0.invoke(obj);
    }
}
