package fr.lordatix.domain.utils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import dispatchers.CoroutineDispatchers

abstract class BaseNetworkUseCase<Type, Params> {

    /**
     * Runs action on the given dispatcher, which is CoroutineDispatchers.io unless another is
     * passed.
     */
    open suspend operator fun invoke(params: Params, dispatcher: CoroutineDispatcher = CoroutineDispatchers.io): Type =
        withContext(dispatcher) {
            action(params)
        }

    abstract suspend fun action(params: Params): Type
}

/**
 * Runs the use case like invoke, but a failure gives null instead of an exception.
 */
suspend fun <Type, Params> BaseNetworkUseCase<Type, Params>.executeOrNull(params: Params): Type? =
    try {
        invoke(params)
    } catch (e: Exception) {
        if (e is kotlinx.coroutines.CancellationException) throw e
        null
    }
