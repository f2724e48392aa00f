package threedsecure

import app.network.JsonCall
import fr.lordatix.services.gardaza.GardaZaPassword
import fr.lordatix.services.zalrerel.RegistrationTokens
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * The bank's strong authentication service: the one-time password that confirms an operation in
 * the app, and the one of a 3-D Secure card payment; the tokens that activate the strong
 * authentication library on this device.
 */
interface ThreeDSecureApi {
    @GET("strongAuth/password")
    fun getPasswordCommand(): JsonCall<GardaZaPassword>

    @GET("strongAuth/threeDSecurePassword")
    fun getThreeDSecurePasswordCommand(): JsonCall<GardaZaPassword>

    @GET("strongAuth/registrationTokens")
    fun getRegistrationTokens(
        @Header("SessionId") sessionId: String,
        @Query("seaId") seaId: String,
        @Query("activationCode") activationCode: String
    ): JsonCall<RegistrationTokens>
}
