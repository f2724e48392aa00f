/*
 * Declares Retrofit endpoints for device actions. Each takes the session identifier as a SessionId
 * header and returns a JsonCall typed by the expected response.
 */
package app.device3

import app.network.JsonCall
import fr.lordatix.services.biometrics.DisableBiometricsRequest
import fr.lordatix.services.notauthenticated.BridaVikResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Query

interface DeviceApi {
    @HTTP(hasBody = true, method = "DELETE", path = "background/touchId/secret")
    fun disableBiometrics(
        @Header("SessionId") sessionId: String,
        @Body body: DisableBiometricsRequest
    ): JsonCall<Void>

    @PUT("auth/device/block")
    fun blockDevice(@Header("SessionId") sessionId: String): JsonCall<Void>

    @GET("background/bridaVikData")
    fun getBridaVikData(
        @Header("SessionId") sessionId: String,
        @Query("vendor") vendor: String,
        @Query("model") model: String,
        @Query("osVersion") osVersion: String
    ): JsonCall<BridaVikResponse>
}
