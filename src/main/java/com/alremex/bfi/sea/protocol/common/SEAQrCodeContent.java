/*
 * One url string with a getter and setter; its format is not checked.
 */
package com.alremex.bfi.sea.protocol.common;

public class SEAQrCodeContent {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
