package com.alremex.bfi.wta.protocol.common;

/**
 * A keyed text value in a response of the 3-D Secure SDK.
 */
public class SdkDataResponse {

    private String key;

    private String value;

    public SdkDataResponse() {
    }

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

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
