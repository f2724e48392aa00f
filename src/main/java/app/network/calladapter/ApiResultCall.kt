/*
 * Both enqueue and execute hand the wrapped call's outcome to a ResponseCallback. That callback is
 * built with this wrapper, which gives it access to errorConverter. The remaining members forward
 * to the delegate.
 */
package app.network.calladapter

import fr.lordatix.network.ApiResult
import fr.lordatix.network.ResponseCallback
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response

/**
 * Wraps a Retrofit call so that its outcome, success or failure, arrives as a successful
 * response holding an ApiResult (see ResponseCallback).
 */
class ApiResultCall<T>(
    private val delegate: Call<T>,
    @JvmField val errorConverter: Converter<ResponseBody, Any>
) : Call<ApiResult<T>> {

    override fun enqueue(callback: Callback<ApiResult<T>>) {
        @Suppress("UNCHECKED_CAST")
        delegate.enqueue(ResponseCallback(this as ApiResultCall<Any>, callback as Callback<ApiResult<Any>>) as Callback<T>)
    }

    /**
     * Runs the delegate on the calling thread and passes its response, or any exception, to the
     * same ResponseCallback. The capture callback keeps whatever arrives through onResponse. If
     * nothing arrives there, result!! throws NullPointerException.
     */
    override fun execute(): Response<ApiResult<T>> {
        var result: Response<ApiResult<T>>? = null
        val capture = object : Callback<ApiResult<T>> {
            override fun onResponse(call: Call<ApiResult<T>>, response: Response<ApiResult<T>>) {
                result = response
            }

            override fun onFailure(call: Call<ApiResult<T>>, t: Throwable) = Unit
        }
        @Suppress("UNCHECKED_CAST")
        val raw = delegate as Call<Any>
        @Suppress("UNCHECKED_CAST")
        val callback = ResponseCallback(this as ApiResultCall<Any>, capture as Callback<ApiResult<Any>>)
        try {
            callback.onResponse(raw, raw.execute())
        } catch (e: Exception) {
            callback.onFailure(raw, e)
        }
        return result!!
    }

    /**
     * A new wrapper around a clone of the delegate, with the same converter, because a Retrofit
     * call can run only once.
     */
    override fun clone(): Call<ApiResult<T>> = ApiResultCall(delegate.clone(), errorConverter)

    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun cancel() = delegate.cancel()

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()
}
