/*
 * Lets a Kotlin Function1 act as both u_2 and f_2: d hands each value straight to the function,
 * and a returns it so instances can be compared.
 */
package fr.lordatix.feature.mivotec.view;

import androidx.lifecycle.u_2;

import kotlin.jvm.functions.Function1;

import zu.f_2;
import zu.h_2;

public final class ObserverAdapter implements u_2, f_2 {
    public final Function1 function;

    public ObserverAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function1 a() {
        return this.function;
    }

    @Override
    public final void d(Object obj) {
        this.function.invoke(obj);
    }

    /**
     * Any object implementing both interfaces can be equal, judged by h_2.a on the two functions;
     * hashCode uses the function alone.
     */
    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof u_2) && (obj instanceof f_2)) {
            return h_2.a(this.function, ((f_2) obj).a());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
