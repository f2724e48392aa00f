/*
 * Key for an element type nested under a base key. It holds a safeCast function and the root of
 * the chain of base keys.
 */
package app.coroutines;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function1;

import zu.h_2;

public abstract class AbstractCoroutineKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {

    public final Function1<CoroutineContext.Element, E> safeCast;
    public final CoroutineContext.Key<?> rootKey;

    public AbstractCoroutineKey(CoroutineContext.Key<B> baseKey, Function1<? super CoroutineContext.Element, ? extends E> safeCast) {
        h_2.f(baseKey, "baseKey");
        h_2.f(safeCast, "safeCast");
        this.safeCast = (Function1<CoroutineContext.Element, E>) safeCast;
        // Chains collapse to their first plain key. If key A has base K and key B has base A, then
        // B.rootKey is K.
        this.rootKey = (baseKey instanceof AbstractCoroutineKey ? ((AbstractCoroutineKey) baseKey).rootKey : baseKey);
    }
}
