package com.alremex.bfi.sea.wrapper.client.manager.biometric;

import android.content.Context;

import androidx.activity.r_2;

import com.alremex.bfi.sea.wrapper.client.Wrapper;
import com.alremex.bfi.wta.high.client.IFingerprintCallback;
import com.alremex.bfi.wta.protocol.codeError.ReturnCodeSDK;
import com.alremex.bfi.wta.protocol.common.SdkCommonResponse;
import com.alremex.bfi.wta.protocol.common.SdkDataResponse;

import java.util.ArrayList;

import scratch.CharArrayTransform;

/**
 * Biometric listener which decrypts a phrase with the cipher of the biometric prompt
 */
public class BiometricListenerDecryption extends AbstractBiometricListenerDecryption {

    /**
     * Constructor
     * @param context The context
     * @param callback Interface which is used to get the result of the biometric sensor listening
     * @param wrapper The wrapper instance
     * @param encryptedPhrase Data which is passed to the cipher object of the biometricPrompt in order to be decrypted
     */
    public BiometricListenerDecryption(Context context, IFingerprintCallback callback, Wrapper wrapper, byte[] encryptedPhrase) {
        super(context, callback, wrapper, encryptedPhrase);
    }

    /**
     *  Stop  the listening to the  biometric sensor
     */
    @Override
    public void onCanceled() {
        SdkCommonResponse responseAF07 = new SdkCommonResponse();
        stopListening();
        r_2.l(ReturnCodeSDK.AF_07_AUTHENT_CANCELED, responseAF07);

        if (callback != null) {
            stateToken = (tempIndex + 101) % 128;
            callback.onAuthenticationFinish(responseAF07);
            callback = null;
            stateToken = (tempIndex + 101) % 128;
        }
    }

    private static int stateToken = 1;
    private static int tempIndex;

    /**
     * Return a SdkCommonResponse with an error message
     *
     * @param errMsgId The error message
     * @return A SdkCommonResponse object
     */
    @Override
    public SdkCommonResponse onError(String errMsgId) {
        SdkCommonResponse responseAF04 = new SdkCommonResponse();
        responseAF04.setSdkReturnCode(ReturnCodeSDK.AF_05_FINGERPRINT_AUTHENTICATION_ERROR.getCode());
        responseAF04.setSdkReturnLabel(errMsgId);
        int i = tempIndex + 31;
        stateToken = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return responseAF04;
    }

    /**
     * Return a SdkCommonResponse object with the decrypted phrase, following a succeeded listening to the biometric sensor
     *
     * @param signature The decrypted data
     * @return A SdkCommonResponse object
     */
    @Override
    public SdkCommonResponse onSucceeded(String signature) {
        SdkCommonResponse responseAF01 = new SdkCommonResponse();
        ArrayList<SdkDataResponse> resultDataList = new ArrayList<>();
        SdkDataResponse resultData = new SdkDataResponse();
        resultData.setKey(decodeString(true, "", new int[0]).intern());
        resultData.setValue(signature);
        resultDataList.add(resultData);
        responseAF01.setSdkDataResponseList(resultDataList);
        r_2.l(ReturnCodeSDK.OK, responseAF01);
        int i = stateToken + 63;
        tempIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return responseAF01;
    }

    private static char[] decodeTable = new char[0];

    /**
     * Decodes an obfuscated string from the decode table.
     */
    private static String decodeString(boolean reverse, String flags, int[] params) {
        try {
            byte[] flagBytes = flags != null ? flags.getBytes("ISO-8859-1") : null;
            synchronized (CharArrayTransform.lock) {
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] chars = new char[length];
                char[] table = decodeTable;
                System.arraycopy(table, start, chars, 0, length);
                if (flagBytes != null) {
                    char[] doubled = new char[length];
                    CharArrayTransform.index = 0;
                    char previous = 0;
                    while (CharArrayTransform.index < length) {
                        if (flagBytes[CharArrayTransform.index] == 1) {
                            doubled[CharArrayTransform.index] = (char) (((chars[CharArrayTransform.index] << 1) + 1) - previous);
                        } else {
                            doubled[CharArrayTransform.index] = (char) ((chars[CharArrayTransform.index] << 1) - previous);
                        }
                        previous = doubled[CharArrayTransform.index];
                        CharArrayTransform.index++;
                    }
                    chars = doubled;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int remaining = length - rotation;
                    System.arraycopy(copy, 0, chars, remaining, rotation);
                    System.arraycopy(copy, rotation, chars, 0, remaining);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    CharArrayTransform.index = 0;
                    while (CharArrayTransform.index < length) {
                        reversed[CharArrayTransform.index] = chars[(length - CharArrayTransform.index) - 1];
                        CharArrayTransform.index++;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    CharArrayTransform.index = 0;
                    while (CharArrayTransform.index < length) {
                        chars[CharArrayTransform.index] = (char) (chars[CharArrayTransform.index] - params[2]);
                        CharArrayTransform.index++;
                    }
                }
                return new String(chars);
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Rethrows any throwable without having to declare it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
