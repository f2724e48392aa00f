/*
 * Declares three suspending Retrofit calls for consent settings, each wrapped in ApiResult. The
 * GET reads the list, and two POSTs send a choice.
 */
package consent

import api.dto.ConsentResponse2
import api.dto.RsaAuthContainerResponse
import app.request.KeyStatusRequest
import fr.lordatix.network.ApiResult
import fr.lordatix.network.RsaAuthDataResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** The consent endpoints of the bank's facade. */
interface ConsentManagementService {
    @GET("settings/consents")
    suspend fun getConsents(): ApiResult<List<ConsentResponse2>>

    /**
     * Returns an RSA auth container, while the final call posts RSA auth data.
     */
    @POST("settings/consents/intermediate")
    suspend fun sendConsentIntermediate(@Body request: KeyStatusRequest): ApiResult<RsaAuthContainerResponse>

    @POST("settings/consents/final")
    suspend fun sendConsentFinal(@Body rsaAuthDataJson: RsaAuthDataResponse): ApiResult<Unit>
}
