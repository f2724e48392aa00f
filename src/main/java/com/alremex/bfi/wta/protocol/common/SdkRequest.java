package com.alremex.bfi.wta.protocol.common;

/**
 * One keyed value that the app hands to the 3-D Secure SDK's calls (the SDK is not served: only what the app's
 * code uses is written here).
 */
public class SdkRequest<T> {

    private String key;

    private T value;

    public SdkRequest() {
    }

    public SdkRequest(String key, T value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public T getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
