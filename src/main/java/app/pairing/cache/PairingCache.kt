/*
 * Declares the pairing flow's operations in one interface. Most are suspend functions that send a
 * request or fetch a response DTO. Four are plain functions that can be called outside a
 * coroutine.
 */
package app.pairing.cache

import api.dto.BraroDexResponse
import api.dto.AliasVerificationResponse
import api.dto.DeviceRegistration
import api.dto.DictionaryResponse
import api.dto.EmailVerificationResponse
import api.dto.NewBraroDexResponse
import api.dto.PhonePrefixesResponse
import api.dto.VerifyCode
import fr.lordatix.network.repositories.pairing.CacheVerifyEmailNextStep
import app.request.AliasAnswerJsonRequest
import app.request.DefineAliasRequest
import app.request.RegisterDeviceRequest
import app.request.StartPairingRequest
import app.request.VerifyAliasRequest
import app.request.VerifySmsCodeRequest

interface PairingCache {
    suspend fun defineAlias(defineAliasRequest: DefineAliasRequest): AliasVerificationResponse

    suspend fun getBraroDex(): BraroDexResponse

    suspend fun getDictionaryFaq(): DictionaryResponse

    suspend fun getDictionaryID360(): DictionaryResponse

    suspend fun getEmailVerificationStatus(): EmailVerificationResponse

    /**
     * Does not suspend, so the onboarding info is returned at once, without a call that can wait.
     */
    fun getOnboardingInfo(): CacheOnboardingInfo

    suspend fun getPhonePrefixes(): PhonePrefixesResponse

    /**
     * Takes no argument and returns nothing, so a failure can only surface as an exception.
     */
    suspend fun sendNewEmail()

    suspend fun registerDevice(registerDeviceRequest: RegisterDeviceRequest): DeviceRegistration

    suspend fun postBraroDex(list: List<AliasAnswerJsonRequest>): NewBraroDexResponse

    fun setAliasStep(cacheVerifyEmailNextStep: CacheVerifyEmailNextStep)

    fun setCode(code: String)

    fun setPhoneNumber(phoneNumber: String)

    /**
     * startPairing and verifyAlias return a bare String rather than a response DTO.
     */
    suspend fun startPairing(startPairingRequest: StartPairingRequest): String

    suspend fun verifyAlias(verifyAliasRequest: VerifyAliasRequest): String

    suspend fun verifyCode(verifySmsCodeRequest: VerifySmsCodeRequest): VerifyCode
}
