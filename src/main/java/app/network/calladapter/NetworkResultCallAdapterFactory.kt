/*
 * Retrofit call adapter factory for interface methods whose return type is Call of ApiResult. It
 * pulls out the success body type and builds an adapter with a converter for ApiError bodies.
 */
package app.network.calladapter

import fr.lordatix.network.ApiResult
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class NetworkResultCallAdapterFactory : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // Returning null lets Retrofit try other registered factories for non-Call types.
        if (getRawType(returnType) != Call::class.java) return null

        val callType = getParameterUpperBound(0, returnType as ParameterizedType)
        if (getRawType(callType) != ApiResult::class.java) return null

        // For Call<ApiResult<Foo>>, callType is ApiResult<Foo> and resultType is Foo.
        val resultType = getParameterUpperBound(0, callType as ParameterizedType)
        // Error bodies are read as ApiError through Retrofit's own converter chain.
        val delegateConverter =
            retrofit.responseBodyConverter<Any>(ApiError::class.java, arrayOf())
        return NetworkResultCallAdapter<Any>(resultType, delegateConverter)
    }
}
