package com.alremex.bfi.sea.wrapper.client.manager;

import android.content.Context;
import android.os.Build;
import android.util.Base64;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;

import com.alremex.bfi.sea.wrapper.client.Wrapper;
import com.alremex.bfi.sea.wrapper.client.manager.biometric.AbstractBiometricListener;
import com.alremex.bfi.sea.wrapper.client.manager.biometric.BiometricListenerDecryption;
import com.alremex.bfi.sea.wrapper.client.manager.biometric.BiometricListenerSignature;
import com.alremex.bfi.wta.high.client.IFingerprintCallback;
import com.alremex.bfi.wta.protocol.common.BiometricPromptConfiguration;
import com.ta.android.network.Network;

import java.security.Signature;

import javax.crypto.Cipher;

/**
 * Helpers for creating biometric listeners and starting the biometric prompt.
 */
public final class BiometricPromptCompat {


    /**
     * Starts the listening of the sensor with a signature crypto object.
     *
     * @param context                    the host passed to the biometric prompt
     * @param callback                   The listener which starts the listening
     * @param signature                  Signature used for cryptographic authentication.
     * @param promptInfo                 Configuration for the prompt displayed to user when using a sensor.
     * @return Return the AbstractBiometricListener which have started to listen to the sensor, that can be passed in order to stop the listener.
     */
    public static AbstractBiometricListener startListening( final FragmentActivity context, final IAbstractListener callback,
                                                    final Signature signature, final BiometricPromptConfiguration promptInfo) {
        return (( AbstractBiometricListener)callback).startListening(context, new BiometricPrompt.CryptoObject(signature), promptInfo);

    }

    /**
     * Starts the listening of the sensor with a cipher crypto object.
     *
     * @param context                    the host passed to the biometric prompt
     * @param callback                   The listener which starts the listening
     * @param cipher                     Cipher used for cryptographic authentication.
     * @param promptInfo                 Configuration for the prompt displayed to user when using a sensor.
     * @return Return the AbstractBiometricListener which have started to listen to the sensor, that can be passed in order to stop the listener.
     */
    public static AbstractBiometricListener startListening( final FragmentActivity context, final IAbstractListener callback,
                                                    final Cipher cipher, final BiometricPromptConfiguration promptInfo) {
            return (( AbstractBiometricListener)callback).startListening(context, new BiometricPrompt.CryptoObject(cipher), promptInfo);
    }


    /**
     * Return a boolean to know if ApiP version is supported (>=28)
     *
     * @return True if ApiP version is supported, False otherwise
     */
    public static boolean isApiPSupported(){
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P;
    }

    /**
     * Instance a new biometricListener which decrypts the given phrase
     *
     * @param context                    Context
     * @param callback                   The callback for get the result of the listening
     * @param wrapperSea                 The wrapper class
     * @param encryptedPhraseB64         The encrypted phrase, Base64 encoded
     * @return                           Return the new listener, to be started with startListening.
     */
    public static IAbstractListener listenerDecryption(Context context, final IFingerprintCallback callback,
                                                             final Wrapper wrapperSea, String encryptedPhraseB64){

        return  new BiometricListenerDecryption(context, callback, wrapperSea, Base64.decode(encryptedPhraseB64.getBytes(), Base64.NO_WRAP));
    }

    /**
     * Instance a new biometricListener to be used with signature.
     *
     * @param context                    Context
     * @param callback                   The callback for get the result of the listening
     * @param wrapperSea                 The wrapper is returned at the end of the listening, and can be use in order to delete fingeprint keys
     * @param network                    The network used by the listener
     * @param reason                     The reason sent with the unregistration request
     * @return                           Return the new listener, to be started with startListening.
     */
    public static IAbstractListener listenerSignature(Context context, final IFingerprintCallback callback,
                                                            final Wrapper wrapperSea, Network network, String reason){
        return new BiometricListenerSignature(context, callback, wrapperSea,  network, reason);
    }

}
