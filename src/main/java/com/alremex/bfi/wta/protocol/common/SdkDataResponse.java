package com.alremex.bfi.wta.protocol.common;

/**
 * A keyed text value in a response of the 3-D Secure SDK.
 */
public class SdkDataResponse {

    private final String key;

    private final String value;

    public SdkDataResponse(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
