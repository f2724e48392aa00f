/*
 * Registers this device for pairing. It generates a key pair, keys hashes of the email and alias
 * with the private key, and sends both values, their hashes and the encoded public key to the
 * pairing repository. It then decrypts the four encrypted values in the response with that same
 * private key and saves them with the device id, secret and private key. The secret is stored
 * last.
 */
package fr.lordatix.domain.usecases.pairing

import encoding.KeyEncoder
import db.PairingRepository
import kotlinx.coroutines.withContext
import kotlinx.coroutines.x0_2

class RegisterDeviceUseCaseImpl(
    private val pairingRepository: PairingRepository,
    private val registrationRepository: RegistrationRepository
) : RegisterDeviceUseCase {

    override suspend fun registerDevice(email: String,
                                        alias: String,
                                        secret: CharArray) {
        val keysInfo = registrationRepository.generateKeyPair()
        val emailHash = registrationRepository.hash(email, keysInfo.private)
        val aliasHash = registrationRepository.hash(alias, keysInfo.private)
        val encodedPublicKey = KeyEncoder.encodeString(keysInfo.public)

        val deviceRegistered = pairingRepository.registerDevice(
            alias,
            aliasHash,
            email,
            emailHash,
            encodedPublicKey
        )

        // If any decrypt throws, the exception leaves this method before saveCredentials, so no
        // credentials are saved.
        val cif = registrationRepository.decrypt(deviceRegistered.encryptedCif, keysInfo.private)
        val cifSec = registrationRepository.decrypt(deviceRegistered.encryptedCifSec, keysInfo.private)
        val pif = registrationRepository.decrypt(deviceRegistered.encryptedPif, keysInfo.private)
        val pifSec = registrationRepository.decrypt(deviceRegistered.encryptedPifSec, keysInfo.private)

        registrationRepository.saveCredentials(
            deviceRegistered.deviceId,
            cif,
            cifSec,
            pif,
            pifSec,
            secret,
            keysInfo.private
        )

        // withContext suspends until storeSecret finishes, so registerDevice returns only after
        // the credentials are saved and then the secret is stored.
        withContext(x0_2.b()) {
            registrationRepository.storeSecret(secret)
        }
    }
}
