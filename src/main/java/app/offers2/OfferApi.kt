/*
 * Declares suspending Retrofit endpoints for offers and for external-bank and fintech data, each
 * returning an ApiResult around the response. Two functions share the offer/description path: one
 * selects an offer by identifier, product type and optional codes, the other by a single keyword.
 */
package app.offers2

import fr.lordatix.network.ApiResult
import fr.lordatix.network.model.request.OfferProductTypeRequest
import api.dto.MoneyPotResponse
import api.dto.OfferDetailsResponse
import api.dto.OffersListResponse
import api.dto.SharedExpenseResponse
import api.dto.SynchronizedExternalBankResponse
import api.dto.WebViewPostDataResponse
import api.dto.ExternalServicesAvailabilityResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface OfferApi {
    @GET("externalBanks")
    suspend fun getExternalBanks(): ApiResult<List<SynchronizedExternalBankResponse>>

    @GET("finTech/availability")
    suspend fun getFinTechAvailability(): ApiResult<ExternalServicesAvailabilityResponse>

    @GET("offer/groupsWithOffers")
    suspend fun getOfferGroupsWithOffers(): ApiResult<List<OffersListResponse>>

    /**
     * Retrofit leaves out a query parameter whose value is null, so productCode and productSubcode
     * may be omitted.
     */
    @GET("offer/description")
    suspend fun getOfferDescription(
        @Query("offerID") offerID: String, @Query("offerProductType") offerProductType: OfferProductTypeRequest,
        @Query("productCode") productCode: String?, @Query("productSubcode") productSubcode: String?
    ): ApiResult<OfferDetailsResponse>

    /**
     * The talviraTarget value is sent as the keyword query parameter.
     */
    @GET("offer/description")
    suspend fun getOfferDescriptionByKeyword(@Query("keyword") talviraTarget: String): ApiResult<OfferDetailsResponse>

    @GET("finTech/sharedExpenses")
    suspend fun getSharedExpenses(): ApiResult<List<SharedExpenseResponse>>

    /**
     * The query names here are offerType and offerId, unlike the offerProductType and offerID
     * names on the description call. Both parameters are dropped from the URL when null.
     */
    @GET("offer/webviewBodyWithSession")
    suspend fun getWebviewBodyWithSession(
        @Query("offerType") offerProductType: OfferProductTypeRequest?, @Query("offerId") offerID: String?
    ): ApiResult<WebViewPostDataResponse>

    @GET("finTech/moneyPot")
    suspend fun getMoneyPot(): ApiResult<List<MoneyPotResponse>>
}
