package com.alremex.bfi.sea.wrapper.client.manager.biometric;

import android.content.Context;
import android.media.AudioTrack;
import android.view.Gravity;
import android.widget.ExpandableListView;

import androidx.activity.r_2;

import com.alremex.bfi.sea.wrapper.client.Wrapper;
import com.alremex.bfi.wta.high.client.IFingerprintCallback;
import com.alremex.bfi.wta.protocol.codeError.ReturnCodeSDK;
import com.alremex.bfi.wta.protocol.common.SdkCommonResponse;
import com.alremex.bfi.wta.protocol.common.SdkDataResponse;
import com.alremex.bfi.wta.protocol.exceptions.WTALowException;
import com.ta.android.business.exceptions.IntegrityException;
import com.ta.android.network.Network;

import java.util.ArrayList;

import scratch.ScreenDecodeState;

/**
 * Biometric listener which signs the terminal information and unregisters the fingerprint authentication
 */
public class BiometricListenerSignature extends AbstractBiometricListenerSignature {

    /**
     * Constructor
     * @param context The context
     * @param callback Interface which is used to get the result of the biometric sensor listening
     * @param wrapper The wrapper instance
     * @param network The network used by the listener
     * @param reason The reason sent with the unregistration request
     */
    public BiometricListenerSignature(Context context, IFingerprintCallback callback, Wrapper wrapper, Network network, String reason) {
        super(context, callback, wrapper,  network, reason);
    }
    private static int stateIndex = 1;

    /**
     * Stop  the listening to the  biometric sensor
     */
    @Override
    public void onCanceled() {
        SdkCommonResponse responseAF07 = new SdkCommonResponse();
        stopListening();
        r_2.l(ReturnCodeSDK.AF_07_AUTHENT_CANCELED, responseAF07);
        if (callback != null) {
            int i = (stateIndex + 91) % 128;
            stateFlag = i;
            if (i % 2 != 0) {
                callback.onAuthenticationFinish(responseAF07);
                callback = null;
                int trap = 19 / 0;
            } else {
                callback.onAuthenticationFinish(responseAF07);
                callback = null;
            }
        }
    }

    private static int stateFlag;
    private static long decodeKey = -4073803885270343766L;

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
        stateIndex = (stateFlag + 99) % 128;
        return responseAF04;
    }

    @Override
    public SdkCommonResponse onFinish(String result) {
        SdkCommonResponse response = new SdkCommonResponse();
        try {
            if (result != null) {
                stateIndex = (stateFlag + 61) % 128;
                wrapperSea.deleteFingerprintKeys(result);
                wrapperSea.unregisterFingerprintStatus();
                ReturnCodeSDK returnCodeSDK = ReturnCodeSDK.OK;
                response.setSdkReturnCode(returnCodeSDK.getCode());
                response.setSdkReturnLabel(returnCodeSDK.getLabel());
            } else {
                ReturnCodeSDK returnCodeSDK3 = ReturnCodeSDK.ERROR_TECHNICAL;
                response.setSdkReturnCode(returnCodeSDK3.getCode());
                response.setSdkReturnLabel(returnCodeSDK3.getLabel());
            }
        } catch (WTALowException e) {
            r_2.l(ReturnCodeSDK.ERROR_TECHNICAL, response);
        } catch (IntegrityException e2) {
            response.setSdkReturnCode(e2.getReturnCodeSDK().getCode());
            response.setSdkReturnLabel(e2.getReturnCodeSDK().getLabel());
        }
        stateIndex = (stateFlag + 33) % 128;
        return response;
    }

    private static char[] decodeTable = {};

    /**
     * Return a SdkCommonResponse object with a signature, following a succeeded listening to the biometric sensor
     *
     * @param signature The signature data
     * @return A SdkCommonResponse object
     */
    @Override
    public SdkCommonResponse onSucceeded(String signature) {
        SdkCommonResponse responseAF01 = new SdkCommonResponse();
        ArrayList<SdkDataResponse> resultDataList = new ArrayList<>();
        SdkDataResponse resultData = new SdkDataResponse();
        float minVolume = AudioTrack.getMinVolume();
        resultData.setKey(decodeChars((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 10,
                (char) Gravity.getAbsoluteGravity(0, 0), ExpandableListView.getPackedPositionType(0L)).intern());
        resultData.setValue(signature);
        resultDataList.add(resultData);
        responseAF01.setSdkDataResponseList(resultDataList);
        r_2.l(ReturnCodeSDK.OK, responseAF01);
        stateFlag = (stateIndex + 59) % 128;
        return responseAF01;
    }

    /**
     * Decodes an obfuscated string from the decode table.
     */
    private static String decodeChars(int length, char mask, int start) {
        synchronized (ScreenDecodeState.lock) {
            char[] cArr = new char[length];
            ScreenDecodeState.index = 0;
            while (ScreenDecodeState.index < length) {
                cArr[ScreenDecodeState.index] = (char) (decodeTable[start + ScreenDecodeState.index] ^ ((long) ScreenDecodeState.index * decodeKey) ^ mask);
                ++ScreenDecodeState.index;
            }
            return new String(cArr);
        }
    }
}
