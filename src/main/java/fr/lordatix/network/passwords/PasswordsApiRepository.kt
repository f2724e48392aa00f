/*
 * Runs a two-step password change and keeps the state between the steps in this instance. The
 * intermediate step fetches and stores RSA auth data for the new password. The final step resends
 * that data with the consent's OTP code and context id. The intermediate step must succeed first.
 */
package fr.lordatix.network.passwords

import fr.lordatix.network.NetworkHandler
import fr.lordatix.network.RsaAuthDataResponse
import consent.ConsentData
import passwordsdomain.PasswordsRepository
import passwordsapi.PasswordsService
import passwordsapi.RsaAuthRequest
import auth.Credentials

class PasswordsApiRepository(
    private val passwordsService: PasswordsService,
    private val networkHandler: NetworkHandler
) : PasswordsRepository {

    private var credentials: Credentials? = null
    private var rsaAuthData: RsaAuthDataResponse? = null

    /**
     * Throws a NullPointerException until modifyIbPasswordIntermediate has stored credentials.
     */
    override fun getCredentials() = credentials!!

    override suspend fun modifyIbPasswordIntermediate(newPass: String) {
        val response = networkHandler.safeApiCall {
            passwordsService.getRsaAuthData(RsaAuthRequest(newPass))
        }

        // If the auth data is missing, this throws before either field changes.
        rsaAuthData = response.authData!!
        // The request and the credentials both use newPass exactly as entered.
        credentials = Credentials(newPass, response.authData.publicKey!!)
    }

    override suspend fun modifyIbPasswordFinal(consentData: ConsentData) {
        networkHandler.safeApiCall {
            // Reuse the RSA auth data from the intermediate step with the consent's OTP and context
            val request = rsaAuthData!!.copy(
                otpCode = consentData.otpCode,
                authenticationContextId = consentData.authenticationContextId
            )

            passwordsService.modifyPassword(request)
        }
    }

}
