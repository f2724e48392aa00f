package com.alremex.bfi.wta.protocol.common;

/**
 * A keyed detail of a transaction's context (for example its template, "sea_templateId").
 */
public class SdkMetaContext {

    private final String key;

    private final String value;

    public SdkMetaContext(String key, String value) {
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
