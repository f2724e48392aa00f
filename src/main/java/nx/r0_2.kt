/*
 * Declares r0_2, a coroutine context element, with a nested key class b_2 whose shared instance
 * sits in b_2.a. The helper a_2.a resolves c0's flags from a bit mask before forwarding the call.
 */
package nx

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

interface r0_2 : CoroutineContext.Element {

    fun K(handler: Function1<in Throwable, Unit>): e0_2

    fun a(cause: CancellationException?)

    fun c(): Boolean

    fun c0(
        onCancelling: Boolean,
        invokeImmediately: Boolean,
        handler: Function1<in Throwable, Unit>
    ): e0_2

    fun r(child: v0_2): m_2

    suspend fun s()

    fun start(): Boolean

    fun u(): CancellationException

    class b_2 : CoroutineContext.Key<r0_2> {
        companion object {
            @JvmField
            val a = b_2()
        }
    }

    object a_2 {
        // Fills in the flags for omitted arguments of c0
        @JvmStatic
        fun a(instance: r0_2, onCancelling: Boolean, handler: u0_2, mask: Int): e0_2 {
            // Bit 1 of mask forces onCancelling to false, otherwise the given value is kept;
            // invokeImmediately is true only when bit 2 is set. Example: mask 3 gives false and
            // true.
            return instance.c0(if ((mask and 1) != 0) false else onCancelling, (mask and 2) != 0, handler)
        }
    }

    companion object {
        const val l = 0
    }
}
