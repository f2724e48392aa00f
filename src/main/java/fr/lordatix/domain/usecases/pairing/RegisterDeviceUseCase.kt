/*
 * Registers the device for pairing by using a stored key pair. The phone number and one-time code
 * are each encrypted with the private key and sent with their plain values, the
 * Base64Decoder-encoded public key and the device details. The four encrypted credentials in the
 * reply are decrypted with the same key and stored together with the PIN. Afterwards the PIN is
 * passed to clear on the IO dispatcher.
 */
package fr.lordatix.domain.usecases.pairing

import config.AppConfiguration
import app.helpers.Base64Decoder
import fr.lordatix.core.authenticator.AccountCredentials
import fr.lordatix.domain.utils.BaseNetworkUseCase
import keypair.SecureStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.pairing.cache.PairingCache
import app.request.RegisterDeviceRequest

class RegisterDeviceUseCase(
    val pairingRepository: PairingCache,
    cipherHelper: AccountCredentials,
    val appConfiguration: AppConfiguration
) : BaseNetworkUseCase<Unit, RegisterDeviceUseCase.Params>() {
    /**
     * The AccountCredentials constructor argument is held through its SecureStorage type, which
     * supplies load, encrypt, decrypt, store and clear.
     */
    val cipherHelper: SecureStorage = cipherHelper

    override suspend fun action(params: Params) {
        // Every encrypt and decrypt below uses this one key pair, so it must be loaded before
        // anything else.
        val keyPair = cipherHelper.load()
        val encryptedPhone = cipherHelper.encrypt(params.phoneNumber, keyPair.privateKey)
        val encryptedActivationCode = cipherHelper.encrypt(params.otpCode, keyPair.privateKey)

        val body = RegisterDeviceRequest(
            params.otpCode,
            encryptedActivationCode,
            params.phoneNumber,
            encryptedPhone,
            Base64Decoder.encode(keyPair.publicKey).concatToString(),
            appConfiguration.getVendor(),
            appConfiguration.getModel(),
            appConfiguration.getOs(),
            appConfiguration.getOsVersion(),
            appConfiguration.getDeviceName()
        )

        val response = pairingRepository.registerDevice(body)
        val authToken = cipherHelper.decrypt(response.encryptedAuthToken, keyPair.privateKey)
        val authSecret = cipherHelper.decrypt(response.encryptedAuthSecret, keyPair.privateKey)
        val backgroundAuthToken =
            cipherHelper.decrypt(response.encryptedBackgroundToken, keyPair.privateKey)
        val backgroundAuthSecret =
            cipherHelper.decrypt(response.encryptedBackgroundSecret, keyPair.privateKey)

        cipherHelper.store(
            response.biometricsAllowed,
            authToken,
            authSecret,
            backgroundAuthToken,
            backgroundAuthSecret,
            params.pin,
            keyPair.privateKey
        )

        // clear runs only after store has finished, and it runs on the IO dispatcher rather than
        // the caller's.
        withContext(Dispatchers.IO) {
            cipherHelper.clear(params.pin)
        }
    }

    data class Params(
        val phoneNumber: String,
        val otpCode: String,
        val pin: CharArray
    )

}
