package app.auth

import app.network.JsonCall
import com.google.gson.annotations.SerializedName
import retrofit2.http.POST

/**
 * The token that the minors' subscription page is opened with, made for the signed-in customer.
 */
interface OnboardingTokenApi {
    @POST("settings/onboardingToken/create")
    fun createOnboardingToken(): JsonCall<OnboardingTokenResponse>
}

/** The server's answer: the new token's id. */
class OnboardingTokenResponse(@SerializedName("tokenId") val tokenId: String?)
