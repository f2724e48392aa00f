/*
 * Declares the Retrofit endpoints under the accounts path for payment tokens, top-ups and the
 * Scellius amount range. Each one is a suspend function, so it must be called from a coroutine,
 * and it returns its payload wrapped in ApiResult.
 */
package accountsapi

import api.dto.TokenManagementResponse
import api.dto.TopUpAddCardRequest
import api.dto.TopUpRangeResponse
import api.dto.TopUpResponse2
import app.request.TopUpRequest2
import fr.lordatix.network.ApiResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface AccountsApi {

    /**
     * Sends no body and gets back a TopUpResponse2, the same response type that createTopUp
     * returns.
     */
    @POST("accounts/tokens/create")
    suspend fun createToken(): ApiResult<TopUpResponse2>

    /**
     * Success yields ApiResult of Unit, so the only outcome a caller gets is whether the cancel
     * worked.
     */
    @POST("accounts/tokens/cancel")
    suspend fun cancelToken(@Body request: TopUpAddCardRequest): ApiResult<Unit>

    @GET("accounts/tokens/list")
    suspend fun listTokens(): ApiResult<TokenManagementResponse>

    @POST("accounts/topup/create")
    suspend fun createTopUp(@Body request: TopUpRequest2): ApiResult<TopUpResponse2>

    @GET("accounts/scellius/amountRange")
    suspend fun getScelliusAmountRange(): ApiResult<TopUpRangeResponse>
}
