/*
 * Implements the consent repository by sending consent calls through the network handler and
 * keeping state between them. sendConsentIntermediate stores the returned RSA auth data and builds
 * the latest ConsentResult from its token. getConsentResult and sendConsentFinal both read that
 * stored state, so each needs a successful intermediate call first, or the !! throws.
 */
package fr.lordatix.network.consentmanagement

import ae.ConsentResult
import dp.ConsentIntermediateResponse
import fr.lordatix.network.NetworkHandler
import fr.lordatix.network.RsaAuthDataResponse
import oe.ConsentData
import te.Consent
import te.ConsentManagementRepository
import xo.ConsentManagementService
import xo.ConsentRequest
import xo.ConsentResponse
import xo.toConsents

class ConsentManagementApiRepository
    constructor(
        consentManagementService: ConsentManagementService,
        networkHandler: NetworkHandler
    ) : ConsentManagementRepository {

        private val consentManagementService: ConsentManagementService = consentManagementService
        private val networkHandler: NetworkHandler = networkHandler
        private var rsaAuthResponse: RsaAuthDataResponse? = null
        private var latestConsent: ConsentResult? = null

        override fun getConsentResult(): ConsentResult {
            return latestConsent!!
        }

        override suspend fun getConsents(): List<Consent> {
            val consents: List<ConsentResponse> = networkHandler.execute { consentManagementService.getConsents() }
            // Maps the raw response list to domain Consent objects.
            return consents.toConsents()
        }

        override suspend fun sendConsentIntermediate(consentKey: String, consentStatus: Boolean) {
            val networkResult: ConsentIntermediateResponse = networkHandler.execute { consentManagementService.sendConsentIntermediate(ConsentRequest(consentKey, consentStatus)) }

            // The status goes out as a Boolean but is recorded in the result as the text "TRUE" or
            // "FALSE".
            val consent: String = if (consentStatus) "TRUE" else "FALSE"
            rsaAuthResponse = networkResult.rsaAuthData!!
            latestConsent = ConsentResult(networkResult.rsaAuthData!!.token!!, consentKey, consent)
        }

        override suspend fun sendConsentFinal(consentData: ConsentData) {
            networkHandler.execute {
                // Reuses the stored auth data and replaces only exponent and modulus with the
                // values from consentData; every other field stays as the intermediate response
                // returned it.
                val consentFinalRsaAuthDataResponse = rsaAuthResponse!!.copy(exponent = consentData.exponent, modulus = consentData.modulus)
                consentManagementService.sendConsentFinal(consentFinalRsaAuthDataResponse)
            }
        }
}
