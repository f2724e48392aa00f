package com.alremex.bfi.wta.protocol.common;

import com.alremex.bfi.wta.high.client.TAActivationCallback;

/**
 * The callback that the 3-D Secure SDK tells of an activation's progress and end.
 */
public class SdkActivationCallbackRequest extends SdkRequest<TAActivationCallback> {

    public SdkActivationCallbackRequest(String key, TAActivationCallback callback) {
        super(key, callback);
    }
}
