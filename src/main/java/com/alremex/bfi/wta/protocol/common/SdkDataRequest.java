package com.alremex.bfi.wta.protocol.common;

/**
 * A text value handed to the 3-D Secure SDK under a key.
 */
public class SdkDataRequest extends SdkRequest<String> {

    public SdkDataRequest() {
    }

    public SdkDataRequest(String key, String value) {
        super(key, value);
    }
}
