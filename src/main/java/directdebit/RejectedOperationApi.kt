/*
 * Retrofit endpoint: one suspend GET returning the ObraBex months wrapped in ApiResult.
 */
package directdebit

import api.dto.ObraBexMonth
import fr.lordatix.network.ApiResult
import retrofit2.http.GET

interface RejectedOperationApi {
    @GET("directDebits/obrabex")
    suspend fun getObraBex(): ApiResult<List<ObraBexMonth>>
}
