/*
 * Request body that carries credentials keyed by credential type and a seatoken_id, along with the
 * inherited terminal information.
 */
package com.ta.android.protocol.request;

import com.ta.android.protocol.enums.CredentialType;
import com.ta.android.protocol.request.object.Credential;

import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class SeaTokenCredentialRequest extends FOMOBV2Request {
    @SerializedName("credentials")
    private Map<CredentialType, Credential> credentials;

    @SerializedName("seatoken_id")
    private Integer seaTokenId;

    public Map<CredentialType, Credential> getCredentials() {
        return this.credentials;
    }

    public Integer getSeaTokenId() {
        return this.seaTokenId;
    }

    /**
     * Stores the caller's map itself, so later changes to that map show up when the request is
     * serialized.
     */
    public void setCredentials(Map<CredentialType, Credential> credentialsMap) {
        this.credentials = credentialsMap;
    }

    public void setSeaTokenId(Integer seaTokenId) {
        this.seaTokenId = seaTokenId;
    }
}
