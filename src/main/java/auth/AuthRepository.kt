package auth

import api.dto.AliasesResponse
import api.dto.OfferEligibilityResponse
import app.network.JsonCall
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The customer's settings that the card, direct-debit and device screens check: whether an offer
 * (UPSELL, ...) may be proposed, and the aliases.
 */
interface AuthRepository {

    @GET("settings/offerEligibility")
    fun getEligibility(@Query("offerType") offerType: String): JsonCall<OfferEligibilityResponse>

    @GET("settings/aliases")
    fun getAliases(): JsonCall<AliasesResponse>
}
