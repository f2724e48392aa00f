package com.ta.android.protocol.response.object;

import y8.b_2;

public class AuthenticationFactorPINChallenge extends AuthenticationFactorChallenge {

    /**
     * Kept as the raw string; nothing here parses or checks its format.
     */
    @b_2("dvk_positions")
    private String dvkPositions;

    public String getDvkPositions() {
        return dvkPositions;
    }

    public void setDvkPositions(String dvkPositions) {
        this.dvkPositions = dvkPositions;
    }
}
