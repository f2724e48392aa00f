/*
 * Declares Retrofit suspend endpoints under transfers/charity that return ApiResult. Two GETs read
 * the charity options and the prepare data for one charity id. Two POSTs send the intermediate and
 * final request bodies.
 */
package charity.api

import app.request.CharityTransferFinalRequest
import app.request.CharityTransferRequest
import api.dto.CharityOptions
import api.dto.CharityPrepare
import api.dto.CharityTransferResponse
import fr.lordatix.network.ApiResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CharityTransferApi {

    @GET(value = "transfers/charity/options")
    suspend fun getCharityOptions(): ApiResult<CharityOptions>

    @GET(value = "transfers/charity/prepare")
    suspend fun prepareCharityTransfer(@Query("charityId") charityId: String): ApiResult<CharityPrepare>

    @POST(value = "transfers/charity/intermediate")
    suspend fun submitIntermediateCharity(@Body request: CharityTransferRequest): ApiResult<CharityTransferResponse>

    /**
     * The result type is Any, so callers get no typed body from the final call.
     */
    @POST(value = "transfers/charity/final")
    suspend fun confirmCharityTransfer(@Body request: CharityTransferFinalRequest): ApiResult<Any>
}
