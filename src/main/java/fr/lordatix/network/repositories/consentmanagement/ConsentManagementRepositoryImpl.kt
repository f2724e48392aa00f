/*
 * Runs a two-step consent flow through the network handler. sendConsentIntermediate stores the RSA
 * auth data and builds the consent state from the server's reply. sendConsentFinal and the
 * consentState getter then read that stored state, so they need a completed intermediate call
 * first.
 */
package fr.lordatix.network.repositories.consentmanagement

import fr.lordatix.network.NetworkHandler
import fr.lordatix.network.RsaAuthDataResponse
import gs.ConsentManagementRepository
import gs.ConsentState
import app.request.KeyStatusRequest
import app.request.SigningCredentialsRequest
import api.dto.ConsentResponse2
import consent.ConsentManagementService

class ConsentManagementRepositoryImpl(
    private val consentService: ConsentManagementService,
    private val networkHandler: NetworkHandler
) : ConsentManagementRepository {

    /**
     * Set only by sendConsentIntermediate; later replaced by each successful intermediate call.
     */
    private var authData: RsaAuthDataResponse? = null
    private var _consentState: ConsentState? = null

    override val consentState: ConsentState
        get() = _consentState!!

    override suspend fun sendConsentFinal(request: SigningCredentialsRequest) {
        networkHandler.safeNetworkCall {
            // Fails with NullPointerException if no intermediate call has stored auth data yet.
            val docAuthData = RsaAuthDataResponse.withSignatureAndSecret(
                authData!!,
                request.signature,
                request.secret
            )
            consentService.sendConsentFinal(docAuthData)
        }
    }

    override suspend fun getConsents(): List<ConsentResponse2> {
        return networkHandler.safeNetworkCall {
            consentService.getConsents()
        }
    }

    override suspend fun sendConsentIntermediate(key: String, status: Boolean) {
        val consentAuthResponse = networkHandler.safeNetworkCall {
            consentService.sendConsentIntermediate(
                KeyStatusRequest(key, status)
            )
        }

        // For example, status true is stored as "TRUE".
        val currentStatus = if (status) "TRUE" else "FALSE"
        // Assigned only after the call returns. A failed call or null rsaData leaves the earlier
        // state unchanged.
        authData = consentAuthResponse.rsaData!!
        _consentState = ConsentState(
            serverChallenge = consentAuthResponse.rsaData.serverChallenge!!,
            consentKey = key,
            consentStatus = currentStatus,
        )
    }

}
