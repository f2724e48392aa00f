package com.ta.android.protocol.request.object;

import json.JsonFieldName;

public class WTATokenCredential extends Credential {
    @JsonFieldName("trusted_token")
    private String trustedToken;

    public String getTrustedToken() {
        return this.trustedToken;
    }

    public void setTrustedToken(String trustedToken) {
        this.trustedToken = trustedToken;
    }
}
