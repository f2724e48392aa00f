/*
 * Declares suspend Retrofit endpoints that read the external-bank data-aggregation consents and
 * update consents from a request body, each returning its result wrapped in ApiResult.
 */
package app.consent

import api.dto.ExternalBanksConsents
import api.dto.ExternalBanksConsentsResponse
import fr.lordatix.network.ApiResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface ExternalBanksApi {

    @GET("externalBanks/dataAggregationConsents")
    suspend fun getDataAggregationConsents(): ApiResult<ExternalBanksConsents>

    @PUT("externalBanks/consents")
    suspend fun updateConsents(@Body updateConsentRequest: UpdateConsentRequest): ApiResult<ExternalBanksConsentsResponse>

}
