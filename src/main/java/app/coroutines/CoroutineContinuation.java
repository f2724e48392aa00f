/*
 * Contract for a receiver that exposes a coroutine context and takes a result through resumeWith.
 */
package app.coroutines;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineContinuation<T> {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
