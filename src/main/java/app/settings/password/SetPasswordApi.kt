/*
 * Endpoints for a two-call password change. The intermediate call sends the new password request
 * and returns an RSA auth container; the final call sends RSA auth data and returns no body. Both
 * suspend and wrap their outcomes in ApiResult.
 */
package app.settings.password

import api.dto.RsaAuthContainerResponse
import app.request.NewIbPasswordRequest
import fr.lordatix.network.ApiResult
import fr.lordatix.network.RsaAuthDataResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface SetPasswordApi {

    @POST("settings/setPassword/intermediate")
    suspend fun submitIntermediatePassword(
        @Body newIbPasswordJson: NewIbPasswordRequest
    ): ApiResult<RsaAuthContainerResponse>

    @POST("settings/setPassword/final")
    suspend fun submitFinalPassword(
        @Body rsaAuthDataResponse: RsaAuthDataResponse
    ): ApiResult<Unit>
}
