package fr.lordatix.domain.utils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import dispatchers.DispatcherProvider

abstract class BaseNetworkUseCase<Type, Params> {

    /**
     * Runs action on the given dispatcher, which is DispatcherProvider.io() unless another is
     * passed.
     */
    open suspend operator fun invoke(params: Params, dispatcher: CoroutineDispatcher = DispatcherProvider.io()): Type =
        withContext(dispatcher) {
            action(params)
        }

    abstract suspend fun action(params: Params): Type
}
