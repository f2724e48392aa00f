/*
 * Stores and recovers a secret behind biometric authentication. canAuthenticate prepares an
 * encrypting cipher over a freshly obtained key and keeps it as cryptoObject; authenticate then
 * shows a prompt with that object and hands the clear text to an EncryptionAuthCallback.
 * showPrompt builds a decrypting cipher from the helper, and on success BiometricDecryptCallback
 * decrypts the Base64 secret kept in preferences and passes it to the listener. Both prompts share
 * promptInfo and the error and failure logging in BiometricAuthCallback.
 */
package fr.lordatix.feature.biometrics

import android.os.Build
import android.security.keystore.KeyInfo
import android.security.keystore.KeyProperties
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.biometric.BiometricCallback
import app.biometric.BiometricCipherHelper
import app.biometric.BiometricListener
import biometrics.ConfirmBiometricsActivationFragment
import encoding.Base64Decoder
import fr.lordatix.R
import fr.lordatix.core.servicelocator.AndroidFacade
import fr.lordatix.core.settings.NmbSharedPreferences
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import logging.AppLogger

class BiometricsHandlerImpl(
    androidFacade: AndroidFacade,
    sharedPreferences: NmbSharedPreferences
) : BiometricCallback {

    /**
     * Public field so the nested callbacks can read the stored secret through its
     * sharedPreferences.
     */
    @JvmField
    val storage = BiometricCipherHelper(sharedPreferences)
    /**
     * Built once at construction; BiometricPrompt needs a negative button text when device
     * credentials are not allowed.
     */
    private val promptInfo = BiometricPrompt.PromptInfo.Builder().apply {
        setTitle(androidFacade.getString(R.string.biometrics_dialog_title))
        setDescription(androidFacade.getString(R.string.biometrics_dialog_text))
        setNegativeButtonText(androidFacade.getString(R.string.biometrics_dialog_button))
    }.build()
    /**
     * Set only by a successful canAuthenticate; authenticate reads it, so calling authenticate
     * first throws an uninitialized-property exception.
     */
    private lateinit var cryptoObject: BiometricPrompt.CryptoObject

    override fun showPrompt(fragment: Fragment, decryptionCallback: BiometricListener) {
        try {
            val decryptCrypto = storage.createDecryptCipher().run {
                BiometricPrompt.CryptoObject(this)
            }
            // Callbacks are delivered on the main thread through the context's main executor.
            BiometricPrompt(fragment, ContextCompat.getMainExecutor(fragment.requireContext()), BiometricDecryptCallback(
                errorCallback = { decryptionCallback.onSuccess() },
                impl = this@BiometricsHandlerImpl,
                decryptionCallback = decryptionCallback
            )).authenticate(promptInfo, decryptCrypto)
        } catch (e: Exception) {
            // User must have modified his biometics setting.
            // Probably PIN/pattern screen lock was disabled or user added biometric method
            AppLogger.error(
                e,
                "User must have modified his biometics setting. Probably PIN/pattern screen lock was disabled or user added biometric method"
            )
            decryptionCallback.onFailure()
        }
    }

    override fun authenticate(
        fragment: Fragment,
        clearText: ByteArray,
        encryptionCallback: ConfirmBiometricsActivationFragment
    ) {
        // The first lambda forwards to onPromptShown on the fragment, and the clear text travels
        // with the callback.
        val authCallback = EncryptionAuthCallback(
            { encryptionCallback.onPromptShown() },
            this,
            clearText,
            encryptionCallback
        )
        BiometricPrompt(fragment, ContextCompat.getMainExecutor(fragment.requireContext()), authCallback).authenticate(
            promptInfo,
            cryptoObject
        )
    }

    override fun canAuthenticate(): Boolean {
        return try {
            // Any failure creating the key or initialising the cipher lands in the catch, returns
            // false and leaves cryptoObject unset.
            val encryptCypher = Cipher.getInstance(storage.cipherTransformation)
            val key = BiometricCipherHelper.createBiometricKey("BIO_KEY")
            encryptCypher.init(Cipher.ENCRYPT_MODE, key)
            cryptoObject = BiometricPrompt.CryptoObject(encryptCypher)
            true
        } catch (e: Exception) {
            AppLogger.error(e, "Error during putting key in Android Key Store")
            false
        }
    }

    /**
     * Clears the stored pair through the helper; no keystore entry is removed here.
     */
    override fun reset() {
        storage.saveEncryptedSecret(null)
        storage.saveEncryptedIv(null)
    }

    /**
     * Returns true only when the test key is backed by secure hardware: a trusted environment or
     * StrongBox on Android 12 and up, isInsideSecureHardware before that; any exception gives
     * false.
     */
    override fun isKeyInvalidated(): Boolean {
        return runCatching {
            val ks = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
            // Reuses the test key if the keystore already holds it, otherwise creates it.
            val secretKey = (ks.getKey(
                "SECURE_STORAGE_TEST_KEY",
                null
            ) as SecretKey?) ?: BiometricCipherHelper.createBiometricKey("SECURE_STORAGE_TEST_KEY")
            val factory = SecretKeyFactory.getInstance(secretKey.algorithm, "AndroidKeyStore")
            val keyInfo = factory.getKeySpec(secretKey, KeyInfo::class.java) as KeyInfo
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                keyInfo.securityLevel == KeyProperties.SECURITY_LEVEL_TRUSTED_ENVIRONMENT ||
                        keyInfo.securityLevel == KeyProperties.SECURITY_LEVEL_STRONGBOX
            } else {
                @Suppress("DEPRECATION")
                keyInfo.isInsideSecureHardware
            }
        }.getOrDefault(false)
    }

    /**
     * True when a secret string is stored and Base64 decoding gives a non-null result; a missing
     * entry gives false.
     */
    override fun hasEnrolledBiometrics(): Boolean {
        return storage.sharedPreferences.getString("encrypted_bio_secret", null)
            ?.let { Base64Decoder.decode(it) } != null
    }

    class BiometricDecryptCallback(
        errorCallback: () -> Unit,
        val impl: BiometricsHandlerImpl,
        val decryptionCallback: BiometricListener
    ) : BiometricAuthCallback(errorCallback) {

        @Suppress("NewApi")
        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            super.onAuthenticationSucceeded(result)
            // A null cipher fails checkNotNull and, like any decryption error, is caught and
            // reported as onFailure.
            val cipher = result.cryptoObject?.cipher
            try {
                val clearText = checkNotNull(cipher)
                    .doFinal(
                        impl.storage.sharedPreferences.getString("encrypted_bio_secret", null)
                            ?.let { Base64Decoder.decode(it) }
                    )
                decryptionCallback.onSecretRetrieved(clearText)
            } catch (e: Exception) {
                AppLogger.error(
                    e,
                    "unexpected exception during decryption. It can be caused by Android 8 bug https://issuetracker.google.com/u/0/issues/65578763"
                )
                decryptionCallback.onFailure()
            }
        }
    }

    abstract class BiometricAuthCallback(val errorCallback: () -> Unit) :
        BiometricPrompt.AuthenticationCallback() {
        /**
         * Errors end the prompt, for example the negative button or a cancel, so errorCallback
         * runs once after logging.
         */
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            super.onAuthenticationError(errorCode, errString)
            AppLogger.warn(
                "Biometrics Authentication error. Error code: %s. %s",
                errorCode,
                errString
            )
            errorCallback()
        }

        /**
         * A rejected biometric only logs, since the prompt stays open for another try.
         */
        override fun onAuthenticationFailed() {
            super.onAuthenticationFailed()
            AppLogger.info("Biometrics Authentication failed. User can try again")
        }
    }
}
