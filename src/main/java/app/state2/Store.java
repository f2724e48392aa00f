/*
 * Holds view state in a MutableLiveData and changes it through update. update applies a function
 * to the current value and writes the result only when h_2.a of the result and the current value
 * is false, so an unchanged state triggers no setValue.
 */
package app.state2;

import androidx.lifecycle.MutableLiveData;

import app.ui.FilterChain;

import kotlin.jvm.functions.Function1;

import zu.h_2;

public interface Store<VS extends FilterChain> extends StoreBase {

    final class StoreKt {
        public static <VS extends FilterChain> void update(Store<VS> s, Function1<? super VS, ? extends VS> update) {
            h_2.f(update, "update");
            // The current value is read before the function runs, so update needs state that
            // already holds a value.
            VS v = s.getState().getValue();
            h_2.c(v);
            FilterChain filterChain = (FilterChain) ((Function1) update).invoke(v);
            if (!h_2.a(filterChain, s.getState().getValue())) {
                ((MutableLiveData) s.getState()).setValue(filterChain);
            }
        }
    }

    MutableLiveData<VS> getState();

    /** The member form that Kotlin implementers call (see StoreKt.update). */
    default void update(Function1<? super VS, ? extends VS> update) {
        StoreKt.update(this, update);
    }
}
