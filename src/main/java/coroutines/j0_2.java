/*
 * Static Java entry points to two Kotlin coroutine builders, for callers that pass the
 * continuation themselves.
 */
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * coroutineScope and withContext under the short names the shrunk code calls.
 */
public final class j0_2 {

    /**
     * Resumes continuation only after block and all its children finish.
     */
    public static <R> Object c(Function2<? super CoroutineScope, ? super Continuation<? super R>, ?> block, Continuation<? super R> continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /**
     * Runs block in the given context and resumes the caller with its result in the caller's own
     * context.
     */
    public static <T> Object h(CoroutineContext context, Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block, Continuation<? super T> continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }
}
