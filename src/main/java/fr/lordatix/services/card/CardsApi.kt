package fr.lordatix.services.card

import fr.lordatix.core.auth.AuthContainer
import fr.lordatix.services.history.HistoryInfoList
import api.dto.CardPinReminderFinalResponse
import api.dto.MivoTecResponse
import api.dto.UpsellBannerResponse
import network.TypedCall
import app.request.CardPinReminderCommitRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths have no leading slash, so Retrofit resolves them against the base URL's path.
 */
interface CardsApi {

    @POST("cards/operationStatus")
    fun getOperationStatus(
            @Body request: CardOperationStatusRequest
    ): TypedCall<CardOperationStatusResponse>

    /**
     * The body is the bare AuthContainer; Void means the call yields no response body.
     */
    @POST("cards/commitCardReplacement")
    fun commitCardReplacement(
            @Body request: AuthContainer
    ): TypedCall<Void>

    /**
     * cardVisualId goes in the query string, separate from the JSON body.
     */
    @POST("cards/beginCardReplacement")
    fun beginCardReplacement(
            @Body request: BeginReplacementData,
            @Query("cardVisualId") cardVisualId: String
    ): TypedCall<AuthContainer>

    @POST("cards/restrict")
    fun restrictCard(
            @Body suspendCardRequestBody: SuspendCardRequestBody
    ): TypedCall<CardOperationStatusResponse>

    @GET("cards/getAll")
    fun getAllCards(@Query("accountId") accountId: String): TypedCall<CardListWithDetailsResponse>

    /**
     * Upcoming and regular operations use separate endpoints for the same Long id.
     */
    @GET("transactions/upcoming/{transactionId}")
    fun getUpcomingTransactionDetails(@Path("transactionId") transactionId: Long): TypedCall<CardUpcomingTransactionDetails>

    @GET("transactions/operation/{transactionId}")
    fun getTransactionDetails(@Path("transactionId") transactionId: Long): TypedCall<CardTransactionDetails>

    /**
     * Returns an AuthContainer; commitActivation later sends one back inside CommitActivationData.
     */
    @POST("cards/activate")
    fun activateCard(@Body request: BeginActivationData): TypedCall<AuthContainer>

    @POST("cards/activate/commit")
    fun commitActivation(@Body request: CommitActivationData): TypedCall<CardOperationStatusResponse>

    @POST("cards/activationEligibility")
    fun checkActivationEligibility(@Body request: CardActivationData): TypedCall<CardActivationResponse>

    @POST("cards/usageLimit")
    fun changeUsageLimit(
            @Body changeCardUsageLimit: ChangeCardUsageLimit
    ): TypedCall<AuthContainer>

    @POST("cards/usageLimit/commit")
    fun commitUsageLimit(@Body commitCardUsageLimit: CommitCardUsageLimit): TypedCall<CardOperationStatusResponse>

    /**
     * Returns an AuthContainer, but commitPin takes a CardPinReminderCommitRequest instead.
     */
    @POST("cards/pin/intermediate")
    fun startPinChange(
            @Body body: EncryptedCardNumberJson
    ): TypedCall<AuthContainer>

    @POST("cards/pin/commit")
    fun commitPin(@Body authContainer: CardPinReminderCommitRequest): TypedCall<CardPinReminderFinalResponse>

    @POST("cards/paymentState")
    fun changePaymentState(@Body changePaymentStateRequest: ChangePaymentStateRequest): TypedCall<CardOperationStatusResponse>

    /**
     * Fetching limits uses POST, so the request data travels in the body.
     */
    @POST("cards/limits")
    fun getCardLimits(@Body request: CardLimitsData): TypedCall<CardUsageLimits>

    @POST("cards/visualsWithFee")
    fun getVisualsWithFee(
            @Body body: EncryptedCardNumberJson
    ): TypedCall<List<CardVisualModel>>

    @GET("campaigns/texts")
    fun getCampaignTexts(@Query("campaignType") campaignType: String): TypedCall<UpsellBannerResponse>

    @GET("settings/customerData")
    fun getCustomerData(): TypedCall<MivoTecResponse>

    /**
     * Date and card filters go in the body; onlyNotSettled is a separate query flag.
     */
    @POST("transactions/card")
    fun getCardHistory(
            @Body request: CardsHistoryRequest,
            @Query("onlyNotSettled") onlyNotSettled: Boolean
    ): TypedCall<HistoryInfoList>
}
