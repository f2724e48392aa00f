/*
 * Retrofit API with one suspend POST that creates a Jalrotor token, wrapped in ApiResult.
 */
package jalrotor

import api.dto.JalrotorTokenResponse
import fr.lordatix.network.ApiResult
import retrofit2.http.POST

interface JalrotorTokenApi {
    @POST("settings/jalrotorToken/create")
    suspend fun createJalrotorToken(): ApiResult<JalrotorTokenResponse>
}
