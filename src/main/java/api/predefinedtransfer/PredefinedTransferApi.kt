/*
 * Declares Retrofit suspend endpoints under predefinedTransfer, each wrapped in ApiResult:
 * fetching a URL, checking consent, and a two-step consent made of an intermediate PUT that
 * returns an RSA auth container and a final POST that sends RSA auth data.
 */
package api.predefinedtransfer

import fr.lordatix.network.ApiResult
import fr.lordatix.network.RsaAuthDataResponse
import fr.lordatix.network.model.request.PredefinedRecipientRequest
import api.dto.CheckVellenorConsentResponse
import api.dto.VellenorUrlResponse
import api.dto.RsaAuthContainerResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface PredefinedTransferApi {

    /**
     * Retrofit writes the recipient object into the query value through a string converter or
     * toString.
     */
    @GET("predefinedTransfer/url")
    suspend fun getPredefinedTransferUrl(@Query("recipient") recipient: PredefinedRecipientRequest): ApiResult<VellenorUrlResponse>

    @PUT("predefinedTransfer/consent/intermediate")
    suspend fun putIntermediateConsent(@Query("recipient") recipient: PredefinedRecipientRequest): ApiResult<RsaAuthContainerResponse>

    @POST("predefinedTransfer/consent/final")
    suspend fun postFinalConsent(@Body rsaAuthDataResponse: RsaAuthDataResponse): ApiResult<Unit>

    @GET("predefinedTransfer/consent")
    suspend fun getConsent(@Query("recipient") recipient: PredefinedRecipientRequest): ApiResult<CheckVellenorConsentResponse>

}
