/*
 * Declares the Retrofit endpoints for card operations, transaction details, card history, campaign
 * banner texts and customer settings. Several operations take two calls. beginCardReplacement,
 * activateCard, changeUsageLimit and startPinChange each return an AuthContainer.
 * commitCardReplacement takes an AuthContainer as its whole body, and the CommitActivationData and
 * CommitCardUsageLimit bodies each carry one. getOperationStatus, restrictCard, commitActivation,
 * commitUsageLimit and changePaymentState all share CardOperationStatusResponse as their result
 * type.
 */
package fr.lordatix.services.card

import fr.lordatix.core.auth.AuthContainer
import fr.lordatix.services.history.HistoryInfoList
import api.dto.CardPinReminderFinalResponse
import api.dto.MivoTecResponse
import api.dto.UpsellBannerResponse
import app.network.JsonCall
import app.request.CardPinReminderCommitRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CardsApi {

    @POST("cards/operationStatus")
    fun getOperationStatus(
            @Body request: CardOperationStatusRequest
    ): JsonCall<CardOperationStatusResponse>

    /**
     * Declared with a Void result, so no response body is read on success.
     */
    @POST("cards/commitCardReplacement")
    fun commitCardReplacement(
            @Body request: AuthContainer
    ): JsonCall<Void>

    /**
     * The chosen visual id travels in the query string, apart from the JSON body.
     */
    @POST("cards/beginCardReplacement")
    fun beginCardReplacement(
            @Body request: BeginReplacementData,
            @Query("cardVisualId") cardVisualId: String
    ): JsonCall<AuthContainer>

    @POST("cards/restrict")
    fun restrictCard(
            @Body suspendCardRequestBody: SuspendCardRequestBody
    ): JsonCall<CardOperationStatusResponse>

    @GET("cards/getAll")
    fun getAllCards(@Query("accountId") accountId: String): JsonCall<CardListWithDetailsResponse>

    /**
     * Upcoming and settled transactions use separate paths and result types, each keyed by a
     * numeric id in the URL.
     */
    @GET("transactions/upcoming/{transactionId}")
    fun getUpcomingTransactionDetails(@Path("transactionId") transactionId: Long): JsonCall<CardUpcomingTransactionDetails>

    @GET("transactions/operation/{transactionId}")
    fun getTransactionDetails(@Path("transactionId") transactionId: Long): JsonCall<CardTransactionDetails>

    @POST("cards/activate")
    fun activateCard(@Body request: BeginActivationData): JsonCall<AuthContainer>

    @POST("cards/activate/commit")
    fun commitActivation(@Body request: CommitActivationData): JsonCall<CardOperationStatusResponse>

    @POST("cards/activationEligibility")
    fun checkActivationEligibility(@Body request: CardActivationData): JsonCall<CardActivationResponse>

    @POST("cards/usageLimit")
    fun changeUsageLimit(
            @Body changeCardUsageLimit: ChangeCardUsageLimit
    ): JsonCall<AuthContainer>

    @POST("cards/usageLimit/commit")
    fun commitUsageLimit(@Body commitCardUsageLimit: CommitCardUsageLimit): JsonCall<CardOperationStatusResponse>

    @POST("cards/pin/intermediate")
    fun startPinChange(
            @Body body: EncryptedCardNumberJson
    ): JsonCall<AuthContainer>

    @POST("cards/pin/commit")
    fun commitPin(@Body authContainer: CardPinReminderCommitRequest): JsonCall<CardPinReminderFinalResponse>

    @POST("cards/paymentState")
    fun changePaymentState(@Body changePaymentStateRequest: ChangePaymentStateRequest): JsonCall<CardOperationStatusResponse>

    @POST("cards/limits")
    fun getCardLimits(@Body request: CardLimitsData): JsonCall<CardUsageLimits>

    @POST("cards/visualsWithFee")
    fun getCardVisuals(
            @Body body: EncryptedCardNumberJson
    ): JsonCall<List<CardVisualModel>>

    /**
     * UPSELL_CAMPAIGN_TYPE is one value this query can take.
     */
    @GET("campaigns/texts")
    fun getBanner(@Query("campaignType") campaignType: String): JsonCall<UpsellBannerResponse>

    @GET("settings/customerData")
    fun getCustomerData(): JsonCall<MivoTecResponse>

    /**
     * onlyNotSettled is sent as a query flag next to the body, so the same request body can fetch
     * either all history or only unsettled entries.
     */
    @POST("transactions/card")
    fun getCardHistory(
            @Body request: CardsHistoryRequest,
            @Query("onlyNotSettled") onlyNotSettled: Boolean
    ): JsonCall<HistoryInfoList>
}
