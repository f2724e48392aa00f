/*
 * Implements SecureStorage for account registration by delegating to the app's crypto manager and
 * to services taken from ServiceLocator. load generates a key pair once and caches its encoded
 * form in encodedKeyPair. store reads that cache, so load must have run on the same instance
 * before store, or store throws. encrypt signs text and decrypt RSA-decrypts hex text, each with
 * an encoded private key supplied by the caller. hash and clear hand the pin to
 * AuthenticationHelper. store saves the tokens and the cached private key through AccountHelper,
 * then sets the settings and onboarding flags.
 */
package fr.lordatix.core.authenticator;

import fr.lordatix.activities.properties.SettingsManager;
import fr.lordatix.core.app.AppState;
import fr.lordatix.core.app.NeoApplication;
import fr.lordatix.core.servicelocator.ServiceLocator;
import crypto.SecretVault;
import encoding.Base64Decoder;
import keypair.EncodedKeyPair;
import keypair.SecureStorage;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLogger;
import lombok.SneakyThrows;

import java.security.KeyPair;

public final class AccountCredentials implements SecureStorage {
    /**
     * Null until the first load call; after that it holds the getEncoded bytes of the generated
     * pair, private key first, as passed to the EncodedKeyPair constructor.
     */
    public EncodedKeyPair encodedKeyPair;

    @Override
    public final EncodedKeyPair load() {
        // Keys are generated only on the first call; later calls go straight to the cached pair,
        // so every caller of this instance sees the same keys.
        if (encodedKeyPair == null) {
            KeyPair keyPair;

            try {
                SecretVault secretVault = NeoApplication.AppHelper.getAppConfiguration().cryptoManager();
                Intrinsics.checkNotNullExpressionValue(secretVault, "cryptoManager(...)");
                keyPair = secretVault.generateKeyPair();
                Intrinsics.checkNotNull(keyPair);
            } catch (Exception e) {
                // Any failure from the crypto manager, including a null key pair rejected by
                // checkNotNull, is logged with its cause and rethrown as an unchecked
                // RuntimeException that carries only a message.
                AppLogger.logger.error(e, "Error preparing data for web registration.");
                throw new RuntimeException("Error preparing registration data");
            }

            byte[] encoded = keyPair.getPrivate().getEncoded();
            Intrinsics.checkNotNullExpressionValue(encoded, "getEncoded(...)");
            byte[] encoded2 = keyPair.getPublic().getEncoded();
            Intrinsics.checkNotNullExpressionValue(encoded2, "getEncoded(...)");

            encodedKeyPair = new EncodedKeyPair(encoded, encoded2);
        }
        // On the normal path the field was just set above, so the throw below is reached only if
        // it is still null here.
        EncodedKeyPair encodedKeyPair = this.encodedKeyPair;
        if (encodedKeyPair != null) {
            return encodedKeyPair;
        }
        Intrinsics.throwUninitializedPropertyAccessException("encodedKeyPair");
        throw null;
    }

    @SneakyThrows
    @Override
    public final void clear(char[] pin) {
        Intrinsics.checkNotNullParameter(pin, "pin");
        // clear does not touch encodedKeyPair; it passes the pin to
        // AuthenticationHelper.loginOnServer, and @SneakyThrows lets checked exceptions from that
        // call escape without a throws clause.
        AuthenticationHelper authenticationHelper = ServiceLocator.get(AuthenticationHelper.class);
        Intrinsics.checkNotNullExpressionValue(authenticationHelper, "get(...)");
        authenticationHelper.loginOnServer(pin);
    }

    @Override
    public final byte[] generateKey() {
        AccountHelper accountHelper = ServiceLocator.get(AccountHelper.class);
        Intrinsics.checkNotNullExpressionValue(accountHelper, "get(...)");
        // Returns the key bytes held by AccountHelper, not the pair cached by load.
        byte[] rsaKey = accountHelper.getRsaKey();
        Intrinsics.checkNotNullExpressionValue(rsaKey, "getRsaKey(...)");
        return rsaKey;
    }

    @SneakyThrows
    @Override
    public final String encrypt(String plainText, byte[] encodedPrivateKey) {
        Intrinsics.checkNotNullParameter(plainText, "plainText");
        Intrinsics.checkNotNullParameter(encodedPrivateKey, "encodedPrivateKey");
        SecretVault secretVault = NeoApplication.AppHelper.getAppConfiguration().cryptoManager();
        Intrinsics.checkNotNullExpressionValue(secretVault, "cryptoManager(...)");
        // Signs plainText with the given encoded private key and returns the crypto manager's
        // result string unchanged.
        String signDataAsBase64 = secretVault.signData(plainText, encodedPrivateKey);
        Intrinsics.checkNotNullExpressionValue(signDataAsBase64, "signDataAsBase64(...)");
        return signDataAsBase64;
    }

    @Override
    public final String hash(char[] pin) {
        Intrinsics.checkNotNullParameter(pin, "pin");
        AuthenticationHelper authenticationHelper = ServiceLocator.get(AuthenticationHelper.class);
        Intrinsics.checkNotNullExpressionValue(authenticationHelper, "get(...)");
        String secret = authenticationHelper.getSecret(pin);
        Intrinsics.checkNotNullExpressionValue(secret, "getSecret(...)");
        return secret;
    }

    @SneakyThrows
    @Override
    public final String decrypt(String encrypted, byte[] encodedPrivateKey) {
        Intrinsics.checkNotNullParameter(encrypted, "encrypted");
        Intrinsics.checkNotNullParameter(encodedPrivateKey, "encodedPrivateKey");
        SecretVault secretVault = NeoApplication.AppHelper.getAppConfiguration().cryptoManager();
        Intrinsics.checkNotNullExpressionValue(secretVault, "cryptoManager(...)");
        String decryptRSAEncoded = secretVault.rsaDecryptHex(encrypted, encodedPrivateKey);
        Intrinsics.checkNotNullExpressionValue(decryptRSAEncoded, "decryptRSAEncoded(...)");
        return decryptRSAEncoded;
    }

    @SneakyThrows
    @Override
    public final void store(boolean originalScaRequired, String userToken, String userSecret, String backgroundToken, String backgroundSecret, char[] pin, byte[] encodedPrivateKey) {
        Intrinsics.checkNotNullParameter(userToken, "userToken");
        Intrinsics.checkNotNullParameter(userSecret, "userSecret");
        Intrinsics.checkNotNullParameter(backgroundToken, "backgroundToken");
        Intrinsics.checkNotNullParameter(backgroundSecret, "backgroundSecret");
        Intrinsics.checkNotNullParameter(pin, "pin");
        Intrinsics.checkNotNullParameter(encodedPrivateKey, "encodedPrivateKey");

        try {
            EncodedKeyPair encodedKeyPair2 = this.encodedKeyPair;
            // Requires that load has already filled the cache; otherwise registration fails here,
            // and the catch below logs the failure and rethrows it.
            if (encodedKeyPair2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("encodedKeyPair");
                throw null;
            }

            // The cached private key is Base64-encoded and handed to the token bundle as a String.
            char[] decodeToChars = Base64Decoder.encode(encodedKeyPair2.getPrivateKey());

            AccountHelper.TokenBundle tokens = new AccountHelper.TokenBundle(

                    userToken,
                    userSecret,
                    backgroundToken,
                    backgroundSecret,
                    new String(decodeToChars)
            );

            AccountHelper accountHelper = ServiceLocator.get(AccountHelper.class);
            Intrinsics.checkNotNullExpressionValue(accountHelper, "get(...)");
            // Account data is written before any flag is set, so if initAccountData throws, the
            // settings and onboarding flags keep their previous values.
            accountHelper.initAccountData(tokens, pin);

            SettingsManager settingsManager = ServiceLocator.get(SettingsManager.class);
            Intrinsics.checkNotNullExpressionValue(settingsManager, "get(...)");
            // Both settings flags are set to true on every successful store.
            settingsManager.setDefaultSettingsRequired(true);

            SettingsManager settingsManager2 = ServiceLocator.get(SettingsManager.class);
            Intrinsics.checkNotNullExpressionValue(settingsManager2, "get(...)");
            settingsManager2.setAppDataPresent(true);

            AppState appState = ServiceLocator.get(AppState.class);

            Intrinsics.checkNotNullExpressionValue(appState, "get(...)");
            // Onboarding is marked as required exactly when the caller passed originalScaRequired
            // = true; false clears it.
            appState.setOnboardingRequired(originalScaRequired);
        } catch (Exception e) {
            // Rethrows the same exception after logging it; @SneakyThrows on the method lets a
            // checked exception pass without a throws clause.
            AppLogger.logger.error(e, "Error in registration. %s", e.getMessage());
            throw e;
        }
    }
}
