package fr.lordatix.network.repositories.passwords

import app.request.NewIbPasswordRequest
import app.request.SigningCredentialsRequest
import app.settings.password.SetPasswordApi
import fr.lordatix.network.NetworkHandler
import fr.lordatix.network.RsaAuthDataResponse
import passwords.PasswordCredentials
import passwords.PasswordsRepository

/**
 * Holds state between steps: modifyIbPasswordIntermediate must succeed on this instance before
 * getCredentials or modifyIbPasswordFinal.
 */
class PasswordsRepositoryImpl(private val passwordsApi: SetPasswordApi, private val networkExecutor: NetworkHandler) :
    PasswordsRepository {

    private var credentials: PasswordCredentials? = null

    private var rsaAuthData: RsaAuthDataResponse? = null

    override fun getCredentials(): PasswordCredentials {
        return this.credentials!!
    }

    override suspend fun modifyIbPasswordIntermediate(request: NewIbPasswordRequest) {
        val response = networkExecutor.safeNetworkCall {
            passwordsApi.submitIntermediatePassword(request)
        }
        // Null rsaData throws before any field changes; null serverChallenge throws after
        // rsaAuthData is already replaced.
        rsaAuthData = response.rsaData!!
        // The kept password is stored as sent.
        credentials = PasswordCredentials(
            password = request.newIbPassword,
            serverChallenge = response.rsaData.serverChallenge!!
        )
    }

    /**
     * Sends the final password request, built from the stored RSA auth data with the given signature and secret.
     *
     * @param credentials the request containing the signature and the secret
     */
    override suspend fun modifyIbPasswordFinal(credentials: SigningCredentialsRequest) {
        networkExecutor.safeNetworkCall {
            // Throws inside the wrapped call if no intermediate response is stored.
            val request = RsaAuthDataResponse.withSignatureAndSecret(rsaAuthData!!, credentials.signature, credentials.secret)
            passwordsApi.submitFinalPassword(request)
        }
    }
}
