/*
 * Credential subtype that adds a token string under trusted_token beside the inherited type.
 */
package com.ta.android.protocol.request.object;

import com.google.gson.annotations.SerializedName;

public class WTATokenCredential extends Credential {
    @SerializedName("trusted_token")
    private String trustedToken;

    public String getTrustedToken() {
        return this.trustedToken;
    }

    public void setTrustedToken(String trustedToken) {
        this.trustedToken = trustedToken;
    }
}
