package com.alremex.bfi.wta.high.client;

import com.alremex.bfi.wta.protocol.common.SdkCommonResponse;

/**
 * What the 3-D Secure SDK tells of a biometric authentication that it runs.
 */
public interface IFingerprintCallback {

    void onAuthenticationStart();

    void onAuthenticationSucceeded(SdkCommonResponse response);

    void onAuthenticationFailed(SdkCommonResponse response);

    void onAuthenticationError(SdkCommonResponse response);

    void onAuthenticationFinish(SdkCommonResponse response);
}
