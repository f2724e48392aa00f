/*
 * Biometric prompt callback that acts once authentication succeeds. It runs the secret through the
 * cipher unlocked by the prompt, then stores the output and the cipher's IV through the handler's
 * BiometricCipherHelper. It then calls onDismissed on the listener; any exception on the way calls
 * onPromptShown instead.
 */
package fr.lordatix.feature.biometrics;

import androidx.biometric.BiometricPrompt;

import app.biometric.BiometricCipherHelper;
import app.biometric.BiometricSessionListener;

import biometrics.ConfirmBiometricsActivationFragment;

import zu.h_2;

import javax.crypto.Cipher;

public final class EncryptionAuthCallback extends BiometricsHandlerImpl.BiometricAuthCallback {
    public final BiometricSessionListener callback;
    /**
     * This holds the input bytes that the constructor receives as secret; the value that gets
     * saved is what doFinal produces from them.
     */
    public final byte[] encryptedData;
    public final BiometricsHandlerImpl handler;

    public EncryptionAuthCallback(kotlin.jvm.functions.Function0 block, BiometricsHandlerImpl biometricsHandlerImpl, byte[] secret, ConfirmBiometricsActivationFragment confirmBiometricsActivationFragment) {
        super(block);
        handler = biometricsHandlerImpl;
        encryptedData = secret;
        callback = confirmBiometricsActivationFragment;
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        h_2.f(result, "result");
        super.onAuthenticationSucceeded(result);
        byte[] data = encryptedData;
        BiometricSessionListener biometricSessionListener = callback;
        BiometricCipherHelper biometricCipherHelper = handler.storage;
        BiometricPrompt.CryptoObject cryptoObject = result.getCryptoObject();
        Cipher cipher = cryptoObject != null ? cryptoObject.getCipher() : null;
        try {
            h_2.c(cipher);
            // doFinal runs before the IV is saved and before onDismissed, so an exception from it
            // leaves nothing stored and goes to the catch block.
            biometricCipherHelper.saveEncryptedSecret(cipher.doFinal(data));
            biometricCipherHelper.saveEncryptedIv(cipher.getIV());
            biometricSessionListener.onDismissed();
        } catch (Exception e) {
            zy.a_2.a.d(e, "unexpected error during encryption");
            biometricSessionListener.onPromptShown();
        }
    }
}
