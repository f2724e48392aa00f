/*
 * Retrofit declaration of a suspend GET to settings/offerEligibility that sends offerType as a
 * query parameter and returns an ApiResult.
 */
package offers2

import fr.lordatix.network.ApiResult
import retrofit2.http.GET
import retrofit2.http.Query
import api.dto.OfferEligibilityResponse

interface OfferEligibilityService {

    @GET("settings/offerEligibility")
    suspend fun getOfferEligibility(@Query("offerType") offerType: String): ApiResult<OfferEligibilityResponse>
}
