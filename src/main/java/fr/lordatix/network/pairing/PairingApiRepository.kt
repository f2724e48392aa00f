/*
 * Implements PairingRepository by sending each remote step through PairingService, wrapped in
 * networkHandler.safeNetworkCall, and turning the response DTOs into pairing models. The setters
 * touch no network and only write to the shared pairingSession object. registerDevice combines the
 * codes and signatures passed in by the caller with the device identity read from
 * AppConfiguration. verifyEmail reduces the server's textual next step to an
 * EmailVerificationStatus.
 */
package fr.lordatix.network.pairing

import config.AppConfiguration
import dictionary.Dictionary
import dictionaryapi.DictionaryMapper
import fr.lordatix.domain.model.pairing.EmailVerificationStatus
import fr.lordatix.domain.model.pairing.VerifyEmailNextStep
import fr.lordatix.network.NetworkHandler
import fr.lordatix.network.model.pairing.ClientRole
import pairingapi.PairingService
import pairingdto.CreateAliasRequest
import pairingdto.PairingMapper
import pairingdto.RegisterDeviceRequest
import pairingdto.StartPairingRequest
import pairingdto.VerifyAliasRequest
import pairingdto.VerifyCodeRequest
import pairingmodel.AliasQuestion
import pairingmodel.BraroDex
import pairingmodel.DeviceRegistration
import pairingmodel.PairingSession
import pairingmodel.PhonePrefix
import repository.BackHandledFragment
import repository.PairingRepository

class PairingApiRepository(
    private val pairingService: PairingService,
    private val appConfiguration: AppConfiguration,
    private val networkHandler: NetworkHandler
) : PairingRepository {

    /**
     * Created once per repository, so values stored by the setters stay for as long as this
     * instance does.
     */
    override val pairingSession = PairingSession()

    /**
     * Only the country name and international prefix of each entry are kept, and an empty response
     * list gives an empty result.
     */
    override suspend fun getPhonePrefixes(): List<PhonePrefix> =
        networkHandler.safeNetworkCall { pairingService.getPhonePrefixes() }
            .phonePrefixes.map { PhonePrefix(it.countryName, it.internationalPhonePrefix) }

    override suspend fun sendNewEmail() {
        // The response is discarded, so the call's only outcome is whatever safeNetworkCall does
        // on success or failure.
        networkHandler.safeNetworkCall { pairingService.sendNewEmail() }
    }

    override suspend fun postBraroDex(braroDex: List<AliasQuestion>): BraroDex {
        val response = networkHandler.safeNetworkCall {
            // Conversion to DTOs runs inside the wrapped block, just before the request is sent.
            val braroDexDto = PairingMapper.toAliasQuestionDtos(braroDex)
            pairingService.postBraroDex(braroDexDto)
        }
        // The posted variant goes through toPostedBraroDex, while getBraroDex uses toBraroDex.
        return PairingMapper.toPostedBraroDex(response)
    }

    override suspend fun getBraroDex(): BraroDex {
        val response = networkHandler.safeNetworkCall {
            pairingService.getBraroDex()
        }
        return PairingMapper.toBraroDex(response)
    }

    override fun setVerificationCode(code: String) {
        // Stores the code locally and sends nothing.
        pairingSession.code = code
    }

    override suspend fun getDictionary(): Dictionary =
        DictionaryMapper.toDictionary(networkHandler.safeNetworkCall { pairingService.getDictionary() })

    /**
     * For example, "612345678" is sent as "00612345678", and only the returned pairingId is passed
     * back to the caller.
     */
    override suspend fun startPairingProcess(phoneNumber: String): String =
        networkHandler.safeNetworkCall {
            // The number is sent with the "00" international dialling prefix
            pairingService.startPairingProcess(StartPairingRequest("00" + phoneNumber))
        }.pairingId

    override fun setAliasStep(aliasStep: VerifyEmailNextStep) {
        pairingSession.aliasStep = aliasStep
    }

    override fun setPhoneNumber(phoneNumber: String) {
        pairingSession.phoneNumber = phoneNumber
    }

    override suspend fun createAlias(alias: String): String =
        networkHandler.safeNetworkCall { pairingService.createAlias(CreateAliasRequest(alias)) }.alias

    override suspend fun verifyEmail(): EmailVerificationStatus {
        val responseBody = networkHandler.safeNetworkCall { pairingService.verifyEmail() }
        // Matching is exact and case-sensitive, so "VerifyAlias" gives VERIFIED_VERIFY_ALIAS,
        // while any other or unexpected value falls to EXPIRED.
        return when (responseBody.nextStep) {
            "DefineAlias" -> EmailVerificationStatus.VERIFIED_DEFINE_ALIAS
            "VerifyAlias" -> EmailVerificationStatus.VERIFIED_VERIFY_ALIAS
            "EmailVerificationPending" -> EmailVerificationStatus.IN_PROGRESS
            else -> EmailVerificationStatus.EXPIRED
        }
    }

    override suspend fun verifyAlias(alias: String): String =
        networkHandler.safeNetworkCall{
            pairingService.verifyAlias(VerifyAliasRequest(alias))
        }.alias

    override suspend fun registerDevice(
        codeForPhone: String,
        signatureCodeForPhone: String,
        phoneNumber: String,
        signaturePhoneNumber: String,
        publicKey: String
    ): DeviceRegistration {
        // The five device fields are read from appConfiguration on each call, not cached here.
        val registerDeviceRequest = RegisterDeviceRequest(
            codeForPhone = codeForPhone,
            signatureCodeForPhone = signatureCodeForPhone,
            phoneNumber = phoneNumber,
            signaturePhoneNumber = signaturePhoneNumber,
            publicKey = publicKey,
            deviceId = appConfiguration.deviceId,
            deviceFamily = appConfiguration.deviceFamily,
            deviceName = appConfiguration.deviceName,
            appName = appConfiguration.appName,
            application = appConfiguration.application
        )
        val registerDeviceResult = networkHandler.safeNetworkCall {
            pairingService.registerDevice(registerDeviceRequest)
        }
        // Identifiers and tokens pass through unchanged, and the last argument is true only when
        // clientRole equals ClientRole.LR, false for every other role.
        return DeviceRegistration(
            registerDeviceResult.deviceId,
            registerDeviceResult.clientId,
            registerDeviceResult.clientName,
            registerDeviceResult.contractId,
            registerDeviceResult.accessToken,
            registerDeviceResult.refreshToken,
            registerDeviceResult.clientRole == ClientRole.LR
        )
    }

    /**
     * Only codeForPhone and signatureCodeForPhone are kept from the response, and they are the
     * values that registerDevice later takes as arguments.
     */
    override suspend fun verifyCode(code: String): BackHandledFragment =
        networkHandler.safeNetworkCall { pairingService.verifyCode(VerifyCodeRequest(code)) }
            .let { BackHandledFragment(it.codeForPhone, it.signatureCodeForPhone) }
}
