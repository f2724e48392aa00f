/*
 * Holds one challenge string with its getter and setter.
 */
package com.alremex.bfi.sea.protocol.common;

public class SEAChallengeData {

    private String challenge;

    public String getChallenge() {
        return challenge;
    }

    public void setChallenge(String challenge) {
        this.challenge = challenge;
    }
}
