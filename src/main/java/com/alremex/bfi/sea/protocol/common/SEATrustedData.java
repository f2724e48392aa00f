/*
 * Sealed data as a string plus a class name; CryptoEngineClient puts Base64 ciphertext in data and
 * never checks the name when opening.
 */
package com.alremex.bfi.sea.protocol.common;

public class SEATrustedData {

    private String className;

    private String data;

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
