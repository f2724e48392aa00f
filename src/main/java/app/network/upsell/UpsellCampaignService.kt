/*
 * Retrofit endpoints for upsell campaigns: texts are fetched per campaign type, and a token is
 * created with a bodiless POST.
 */
package app.network.upsell

import fr.lordatix.network.ApiResult
import api.dto.UpsellBannerResponse
import api.dto.UpsellTokenResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface UpsellCampaignService {

    @GET("campaigns/texts")
    suspend fun getCampaignTexts(
        @Query(value = "campaignType") campaignType: String
    ): ApiResult<UpsellBannerResponse>

    @POST("settings/upsellToken/create")
    suspend fun createUpsellToken(): ApiResult<UpsellTokenResponse>
}
