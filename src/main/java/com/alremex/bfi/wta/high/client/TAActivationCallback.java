package com.alremex.bfi.wta.high.client;

import com.alremex.bfi.wta.protocol.common.SdkCommonResponse;
import com.alremex.bfi.wta.protocol.common.SdkDataResponse;

import java.util.List;

/**
 * What the 3-D Secure SDK tells of an activation that it runs.
 */
public interface TAActivationCallback {

    void onActivationSuccess(List<SdkDataResponse> list);

    void onActivationError(SdkCommonResponse sdkCommonResponse);

    void onActivationTimerReached();

    void onProgressUpdate(int progress);

    void onStatusUpdate(String status);
}
