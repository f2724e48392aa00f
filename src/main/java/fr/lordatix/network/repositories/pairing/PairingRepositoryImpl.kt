/*
 * Implements the pairing contract by passing each suspend call to DevicePairingApi through
 * NetworkHandler.safeNetworkCall, and keeps onboarding details in one in-memory
 * CacheOnboardingInfo. Most network methods return whatever safeNetworkCall yields. startPairing
 * and verifyAlias instead pull a single field out of the response. The setters write into the same
 * cache object that getOnboardingInfo hands out, so a caller holding that reference sees later
 * updates.
 */
package fr.lordatix.network.repositories.pairing

import api.dto.BraroDexResponse
import api.dto.AliasVerificationResponse
import api.dto.DeviceRegistration
import api.dto.DictionaryResponse
import api.dto.EmailVerificationResponse
import api.dto.NewBraroDexResponse
import api.dto.PhonePrefixesResponse
import api.dto.VerifyCode
import fr.lordatix.network.NetworkHandler
import app.pairing.cache.CacheOnboardingInfo
import app.pairing.cache.PairingCache
import app.request.AliasAnswerJsonRequest
import app.request.DefineAliasRequest
import app.request.RegisterDeviceRequest
import app.request.StartPairingRequest
import app.request.VerifyAliasRequest
import app.request.VerifySmsCodeRequest
import devicepairing.api.DevicePairingApi

public class PairingRepositoryImpl(
  private val api: DevicePairingApi,
  private val networkClient: NetworkHandler,
) : PairingCache {
  /**
   * Created once per repository instance, so its contents live only as long as this object and
   * this class never persists them.
   */
  private val pairingCache: CacheOnboardingInfo = CacheOnboardingInfo(0)

  override suspend fun getBraroDex(): BraroDexResponse =
    networkClient.safeNetworkCall { api.getRetrievalQuestions() }

  /**
   * Only the session key is passed back to the caller; the rest of the response is dropped.
   */
  override suspend fun startPairing(request: StartPairingRequest): String {
    val response = networkClient.safeNetworkCall { api.startPairing(request) }
    return response.sessionKey
  }

  override suspend fun verifyCode(request: VerifySmsCodeRequest): VerifyCode =
    networkClient.safeNetworkCall { api.verifyCode(request) }

  /**
   * Only the activation code is returned from the response.
   */
  override suspend fun verifyAlias(request: VerifyAliasRequest): String {
    val response = networkClient.safeNetworkCall { api.verifyAlias(request) }
    return response.activationCode
  }

  /**
   * Device registration maps to the API's activateDevice endpoint.
   */
  override suspend fun registerDevice(request: RegisterDeviceRequest): DeviceRegistration =
    networkClient.safeNetworkCall { api.activateDevice(request) }

  /**
   * Any result is discarded, and error handling is left to safeNetworkCall.
   */
  override suspend fun sendNewEmail() {
    networkClient.safeNetworkCall { api.sendNewEmail() }
  }


  override suspend fun getPhonePrefixes(): PhonePrefixesResponse =
    networkClient.safeNetworkCall { api.getPhonePrefixes() }


  override suspend fun defineAlias(request: DefineAliasRequest): AliasVerificationResponse =
    networkClient.safeNetworkCall { api.defineAlias(request) }

  override suspend fun getDictionaryID360(): DictionaryResponse =
    networkClient.safeNetworkCall { api.getId360() }


  /**
   * Returns the live cache, not a copy.
   */
  override fun getOnboardingInfo(): CacheOnboardingInfo = pairingCache
  override fun setCode(code: String) {
    this.pairingCache.code = code
  }

  override suspend fun getEmailVerificationStatus(): EmailVerificationResponse =
    networkClient.safeNetworkCall { api.isMailVerified() }

  override fun setPhoneNumber(phoneNumber: String) {
    this.pairingCache.phoneNumber = phoneNumber
  }

  /**
   * All answers go to the API together in one request.
   */
  override suspend fun postBraroDex(list: List<AliasAnswerJsonRequest>): NewBraroDexResponse =
    networkClient.safeNetworkCall { api.postRetrievalQuestions(list) }

  override suspend fun getDictionaryFaq(): DictionaryResponse =
    networkClient.safeNetworkCall { api.getFaq() }

  override fun setAliasStep(aliasStep: CacheVerifyEmailNextStep) {
    pairingCache.aliasStep = aliasStep
  }
}
