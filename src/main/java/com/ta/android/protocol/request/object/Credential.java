package com.ta.android.protocol.request.object;

import com.ta.android.protocol.enums.CredentialType;

import json.JsonFieldName;

public class Credential {
    @JsonFieldName("type")
    private CredentialType type;

    public CredentialType getType() {
        return this.type;
    }

    public void setType(CredentialType type) {
        this.type = type;
    }
}
