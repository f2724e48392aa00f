/*
 * Gson-bound pair of strings, a parameter and a session key, both named as Base64 text; the JSON
 * keys spell "inb64" with a lowercase b, while the Java names use "InB64".
 */
package com.alremex.bfi.sea.protocol.common;

import com.google.gson.annotations.SerializedName;

public class SEASessionKeyData implements PlainData {

    @SerializedName("paramInb64")
    private String paramInB64;

    @SerializedName("skeyInb64")
    private String skeyInB64;

    public String getParamInB64() {
        return paramInB64;
    }

    public String getSkeyInB64() {
        return skeyInB64;
    }

    public void setParamInB64(String paramInB64) {
        this.paramInB64 = paramInB64;
    }

    public void setSkeyInB64(String skeyInB64) {
        this.skeyInB64 = skeyInB64;
    }

}
