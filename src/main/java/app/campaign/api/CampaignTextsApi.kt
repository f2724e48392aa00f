/*
 * Declares a Retrofit suspend endpoint that does a GET on campaigns/texts, sends campaignType as a
 * query parameter and returns the result wrapped in ApiResult.
 */
package app.campaign.api

import api.dto.InAppReviewInfo2
import fr.lordatix.network.ApiResult
import fr.lordatix.network.model.request.InAppReviewEntryTypeQueryRequest
import retrofit2.http.GET
import retrofit2.http.Query

interface CampaignTextsApi {
    @GET("campaigns/texts")
    suspend fun getCampaignTexts(@Query("campaignType") campaignType: InAppReviewEntryTypeQueryRequest): ApiResult<InAppReviewInfo2>
}
