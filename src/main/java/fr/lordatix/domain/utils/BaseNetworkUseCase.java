/*
 * Base for use cases written in Kotlin's continuation style. Subclasses implement action, and
 * callers go through the static invoke, which passes the use case and params to a
 * BaseNetworkUseCase$invoke$2 block.
 */
package fr.lordatix.domain.utils;

import dispatchers.CoroutineDispatchers;

import coroutines.j0_2;

import kotlin.coroutines.Continuation;

public abstract class BaseNetworkUseCase<Type, Params> {

    // Runs the use case's action on the IO dispatcher.
    public static Object invoke(BaseNetworkUseCase useCase, Object params, Continuation continuation) {
        kotlinx.coroutines.a_2 dispatcher = CoroutineDispatchers.io;
        return j0_2.h(dispatcher, new BaseNetworkUseCase$invoke$2(useCase, params, null), continuation);
    }

    public abstract Object action(Params params, Continuation<? super Type> continuation);
}
