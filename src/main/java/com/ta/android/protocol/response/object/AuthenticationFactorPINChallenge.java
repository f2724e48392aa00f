/*
 * A challenge that adds the dvk_positions string on top of the inherited factor type, kept exactly
 * as received without parsing.
 */
package com.ta.android.protocol.response.object;

import com.google.gson.annotations.SerializedName;

public class AuthenticationFactorPINChallenge extends AuthenticationFactorChallenge {

    @SerializedName("dvk_positions")
    private String dvkPositions;

    public String getDvkPositions() {
        return dvkPositions;
    }

    public void setDvkPositions(String dvkPositions) {
        this.dvkPositions = dvkPositions;
    }
}
