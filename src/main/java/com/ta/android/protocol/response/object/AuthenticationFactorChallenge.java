/*
 * Base challenge entry in an enrolment response; Gson fills its factor type from the type key as
 * an AuthenticationFactorType enum value.
 */
package com.ta.android.protocol.response.object;

import com.ta.android.protocol.enums.AuthenticationFactorType;

import com.google.gson.annotations.SerializedName;

public class AuthenticationFactorChallenge {

    @SerializedName("type")
    private AuthenticationFactorType type;

    public AuthenticationFactorType getType() {
        return type;
    }

    public void setType(AuthenticationFactorType type) {
        this.type = type;
    }
}
