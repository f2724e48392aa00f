/*
 * Holds a challenge key and a parameter, both as strings; the key has a getter and a setter.
 */
package com.alremex.bfi.sea.protocol.common;

public class SEAChallengeKeyData {

    private String challengeKeyInb64;

    /**
     * Getter only, so nothing in this class sets it.
     */
    private String paramInb64;

    public String getChallengeKeyInb64() {
        return challengeKeyInb64;
    }

    public void setChallengeKeyInb64(String challengeKeyInb64) {
        this.challengeKeyInb64 = challengeKeyInb64;
    }

    public String getParamInb64() {
        return paramInb64;
    }
}
