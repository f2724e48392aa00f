package com.alremex.bfi.sea.wrapper.client.manager.biometric;

import android.content.Context;

import androidx.activity.r_2;
import androidx.biometric.BiometricPrompt;

import com.alremex.bfi.sea.wrapper.client.Wrapper;
import com.alremex.bfi.wta.high.client.IFingerprintCallback;
import com.alremex.bfi.wta.protocol.codeError.ReturnCodeSDK;
import com.alremex.bfi.wta.protocol.common.SdkCommonResponse;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

/**
 * Hold the methods for the BiometricListenerDecryption class
 */
public abstract class AbstractBiometricListenerDecryption extends AbstractBiometricListener {

    //Hold the data which can be decrypted with the biometricPrompt cipher
    protected byte[] encryptedPhrase;

    /**
     * Constructor
     * @param context The context
     * @param callback Interface which is used to get the result of the biometric sensor listening
     * @param wrapper The wrapper instance
     * @param encryptedPhrase Data which is passed to the cipher object of the biometricPrompt in order to be decrypted
     */
    public AbstractBiometricListenerDecryption(final Context context, final IFingerprintCallback callback,
                                               final Wrapper wrapper, byte[] encryptedPhrase) {
        super(context, callback, wrapper);
        this.encryptedPhrase = encryptedPhrase;
    }

    /**
     * Once the biometrics is performed, decrypts the encrypted phrase with the cipher of the result
     * and reports the outcome to the callback.
     *
     * @param result Result object returns by the BiometricPrompt. This object contains the crypto object.
     */
    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        wrapperSea.finishFingerprintListening();

        if (callback != null) {
            SdkCommonResponse responseAF01 = new SdkCommonResponse();
            r_2.l(ReturnCodeSDK.OK, responseAF01);
            callback.onAuthenticationSucceeded(responseAF01);
        }

        SdkCommonResponse responseAF01 = new SdkCommonResponse();
        BiometricPrompt.CryptoObject cryptoObject = result.getCryptoObject();
        if (cryptoObject != null) {
            Cipher cipher = cryptoObject.getCipher();
            try {
                byte[] signature;
                signature = cipher.doFinal(encryptedPhrase);
                responseAF01 = onSucceeded(new String(signature));
            } catch (IllegalBlockSizeException | BadPaddingException e) {
                r_2.l(ReturnCodeSDK.DECRYPT_FAILED, responseAF01);
            }
        } else {
            r_2.l(ReturnCodeSDK.ERROR_TECHNICAL, responseAF01);
        }
        if (callback != null) {
            callback.onAuthenticationFinish(responseAF01);
        }
    }
}
