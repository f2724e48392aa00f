package threedsecure

import app.network.JsonCall
import fr.lordatix.services.gardaza.GardaZaPassword
import retrofit2.http.GET

/**
 * The bank's strong authentication service: the one-time password that confirms an operation in
 * the app, and the one of a 3-D Secure card payment.
 */
interface ThreeDSecureApi {
    @GET("strongAuth/password")
    fun getPasswordCommand(): JsonCall<GardaZaPassword>

    @GET("strongAuth/threeDSecurePassword")
    fun getThreeDSecurePasswordCommand(): JsonCall<GardaZaPassword>
}
