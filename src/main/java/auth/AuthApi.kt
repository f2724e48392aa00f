/*
 * Declares the Retrofit endpoints for the login session, login PIN change, biometric secrets,
 * device blocking and push registration, each returning a JsonCall of its response type. Paths are
 * relative to the Retrofit base URL, and Void marks calls whose reply body is not read.
 */
package auth

import fr.lordatix.services.biometrics.DisableBiometricsRequest
import fr.lordatix.services.login.ChangeLoginPINResponse
import fr.lordatix.services.login.LoginPINData
import fr.lordatix.services.login.LoginResponse
import fr.lordatix.services.login.RegisterInfo
import fr.lordatix.services.login.TokenJson
import fr.lordatix.services.login.VerifyTokenData
import app.network.JsonCall

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT

interface AuthApi {

    @POST("auth/session")
    fun login(@Body loginRequest: LoginPINData): JsonCall<LoginResponse>

    @DELETE("auth/session")
    fun logout(): JsonCall<Void>

    @POST("auth/tokens/verify")
    fun verifyTokens(@Body verifyTokenData: VerifyTokenData): JsonCall<Void>

    /**
     * Posts to the prepare path and returns a TokenJson, the same type that changeLoginPin sends
     * as its body.
     */
    @POST("auth/loginPINChange/prepare")
    fun verifyPin(@Body verifyTokenData: VerifyTokenData): JsonCall<TokenJson>

    @POST("auth/loginPINChange")
    fun changeLoginPin(@Body tokenJson: TokenJson): JsonCall<ChangeLoginPINResponse>

    @POST("auth/touchId/secret")
    fun getTouchIdSecret(@Body verifyTokenData: VerifyTokenData): JsonCall<String>

    @HTTP(method = "DELETE", path = "foreground/touchId/secret", hasBody = true)
    fun disableBiometrics(@Body body: DisableBiometricsRequest): JsonCall<Void>

    @PUT("auth/device/block")
    fun clearDevice(): JsonCall<Void>

    @POST("background/pushNotifications/register")
    fun registerPushNotifications(@Body registerInfo: RegisterInfo): JsonCall<Void>
}
