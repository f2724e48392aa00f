/*
 * Runs every Vellenor service call through the network handler's safeCall and keeps consent state
 * between calls. sendConsentIntermediate must succeed before sendConsentFinal or a read of
 * consent, because it stores the auth data and consent those two need. Without it, their !!
 * assertions throw NullPointerException.
 */
package fr.lordatix.network.vellenor

import consent.Consent
import fr.lordatix.domain.repositories.vellenor.PredefinedRecipient
import fr.lordatix.network.NetworkHandler
import fr.lordatix.network.RsaAuthDataResponse
import auth.RsaAuthResult
import model.ConsentData
import monisnapapi.VellenorService
import monisnapapi.toRequest
import repository.MonisnapRepository

class VellenorApiRepository(private val vellenorService: VellenorService, private val networkHandler: NetworkHandler) :
  MonisnapRepository {

  /**
   * Set only by sendConsentIntermediate, and each later intermediate call replaces it.
   */
  private var currentConsent: Consent? = null

  private var authData: RsaAuthDataResponse? = null

  /**
   * Throws NullPointerException if read before any intermediate consent call has succeeded.
   */
  override val consent: Consent
    get() = currentConsent!!

  override suspend fun getVellenorUrl(recipient: PredefinedRecipient): String {
    return networkHandler.safeCall {
      vellenorService.getUrl(recipient.toRequest())
    }.url
  }

  override suspend fun sendConsentFinal(consentData: ConsentData) {
    networkHandler.safeCall {
      // Resends the stored auth data, with only its signature and timestamp taken from
      // consentData.
      vellenorService.finalConsent(
        authData!!.copy(
          signature = consentData.signature,
          timeStamp = consentData.timestamp
        )
      )
    }
  }

  override suspend fun checkVellenorConsent(recipient: PredefinedRecipient): Boolean {
    return networkHandler.safeCall {
      vellenorService.checkConsent(recipient.toRequest())
    }.isConsented
  }

  override suspend fun sendConsentIntermediate(recipient: PredefinedRecipient) {
    val result: RsaAuthResult = networkHandler.safeCall {
      vellenorService.intermediateConsent(recipient.toRequest())
    }

    // Keep the auth data so the final consent call can reuse it
    authData = result.authData!!
    // If consentToken is null this throws after authData is already updated, so currentConsent
    // keeps its old value.
    currentConsent = Consent(result.authData.consentToken!!)
  }
}
