/*
 * Type-checker policy that converts a type with the context's z, substitutes it invariantly with
 * the stored TypeSubstitutor, and converts the result back with N.
 */
package kotlin.reflect.jvm.internal.impl.types.checker

import cx.w_2
import gx.f_2
import gx.g_2
import gx.l_2
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.types.Variance

class c_2(
    @JvmField val a: b_2,
    @JvmField val substitutor: TypeSubstitutor
) : TypeCheckerState.b_2.a_2() {
    override fun a(state: TypeCheckerState, type: f_2): g_2 {
        // This assignment compiles only because b_2 is a subtype of l_2.
        val context: l_2 = a
        // The !! throws if N returns null.
        return context.N(substitutor.safeSubstitute(context.z(type) as w_2, Variance.INVARIANT))!!
    }
}
