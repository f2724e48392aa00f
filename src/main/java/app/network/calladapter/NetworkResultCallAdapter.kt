package app.network.calladapter

import fr.lordatix.network.ApiResult
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter
import java.lang.reflect.Type

/**
 * Adapts a Retrofit call of T into a call that always answers an ApiResult of T.
 */
class NetworkResultCallAdapter<T>(
    private val resultType: Type,
    private val errorConverter: Converter<ResponseBody, Any>
) : CallAdapter<T, Call<ApiResult<T>>> {

    override fun responseType(): Type = resultType

    override fun adapt(call: Call<T>): Call<ApiResult<T>> =
        @Suppress("UNCHECKED_CAST")
        (ApiResultCall(call as Call<Any>, errorConverter) as Call<ApiResult<T>>)
}
