/*
 * Retrofit call that fetches campaign texts for one campaignType query parameter, returning the
 * response wrapped in ApiResult.
 */
package campaigns

import api.dto.CampaignTextsResponse
import fr.lordatix.network.ApiResult
import retrofit2.http.GET
import retrofit2.http.Query

interface CampaignsService {

    @GET("campaigns/texts")
    suspend fun getCampaignTexts(
        @Query("campaignType") campaignType: String
    ): ApiResult<CampaignTextsResponse>

}
