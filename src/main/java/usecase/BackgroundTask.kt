package usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A use case that runs synchronously when invoked; invokeAsync runs it on the IO dispatcher and
 * launch runs it there without waiting. Subclasses put their work in invoke.
 */
abstract class BackgroundTask<Params, Result>(val flags: Int) {

    open operator fun invoke(params: Params): Result =
        throw UnsupportedOperationException("${javaClass.simpleName} runs no work of its own")

    suspend fun invokeAsync(params: Params): Result = withContext(Dispatchers.IO) { invoke(params) }

    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    fun launch(params: Params): Job = GlobalScope.launch(Dispatchers.IO) { invoke(params) }
}
