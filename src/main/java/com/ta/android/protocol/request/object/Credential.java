/*
 * Base credential holding only its type, written under the type key; WTATokenCredential adds a
 * token.
 */
package com.ta.android.protocol.request.object;

import com.ta.android.protocol.enums.CredentialType;

import com.google.gson.annotations.SerializedName;

public class Credential {
    @SerializedName("type")
    private CredentialType type;

    public CredentialType getType() {
        return this.type;
    }

    public void setType(CredentialType type) {
        this.type = type;
    }
}
