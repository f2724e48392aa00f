/*
 * Context element that intercepts continuations and later releases them. Its one shared Key
 * instance identifies it within a context.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineInterceptor extends CoroutineContext.Element {
    public static final int DEFAULT_MODE = 0;

    public static final class Key implements CoroutineContext.Key<CoroutineInterceptor> {
        public static final Key INSTANCE = new Key();
    }

    void releaseInterceptedContinuation(Continuation<?> continuation);

    kotlinx.coroutines.internal.d_2 interceptContinuation(Continuation continuation);
}
