/*
 * Lazily makes sure an AES-256-GCM key exists in the Android keystore under the alias of
 * MasterKeys.AES256_GCM_SPEC, and exposes that alias. The first read checks the spec, loads the
 * keystore, generates the key only when the alias is missing, and caches the alias for later
 * reads.
 */
package fr.lordatix.core.storage

import android.security.keystore.KeyProperties
import androidx.security.crypto.MasterKeys
import tordelia.MasterKeyProvider
import java.security.KeyStore
import javax.crypto.KeyGenerator

class MasterKeyProviderImpl : MasterKeyProvider {

    /**
     * If a require check or the keystore throws, lazy stores nothing, so the next read runs the
     * whole block again.
     */
    override val masterKeyAlias: String by lazy {
        val spec = MasterKeys.AES256_GCM_SPEC
        with(spec) {
            require(keySize == 256) { "invalid key size, want 256 bits got $keySize bits" }
            require(blockModes.contentEquals(arrayOf(KeyProperties.BLOCK_MODE_GCM))) {
                "invalid block mode, want GCM got ${blockModes.contentToString()}"
            }
            require(purposes == KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT) {
                "invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got $purposes"
            }
            require(
                encryptionPaddings.contentEquals(arrayOf(KeyProperties.ENCRYPTION_PADDING_NONE))
            ) { "invalid padding mode, want NoPadding got ${encryptionPaddings.contentToString()}" }

            // Only time-bound authentication is accepted: when authentication is required, a zero
            // or negative validity duration fails here.
            if (isUserAuthenticationRequired) {
                require(userAuthenticationValidityDurationSeconds > 0) {
                    "per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)"
                }
            }
        }

        // Creates the key in the Android keystore when it does not exist yet
        val keystoreAlias = spec.keystoreAlias
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        // The AndroidKeyStore must be loaded, with no input stream, before containsAlias can be
        // queried.
        keyStore.load(null)
        // An existing key is never replaced, so generation happens at most once per alias.
        if (!keyStore.containsAlias(keystoreAlias)) {
            val keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
            keyGenerator.init(spec)
            keyGenerator.generateKey()
        }
        spec.keystoreAlias
    }
}
