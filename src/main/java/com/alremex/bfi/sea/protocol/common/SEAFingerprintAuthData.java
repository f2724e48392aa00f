/*
 * The counterpart of SEAAuthData with a challenge in place of the PIN, alongside the auth context
 * and contextual data.
 */
package com.alremex.bfi.sea.protocol.common;

public class SEAFingerprintAuthData extends SEAPlainAuthData {

    private SEAAuthContext authContext;

    private String challenge;

    /**
     * Readable, but this class has no setter for it.
     */
    private String contextualData;

    public SEAAuthContext getAuthContext() {
        return authContext;
    }

    public void setAuthContext(SEAAuthContext authContext) {
        this.authContext = authContext;
    }

    public String getChallenge() {
        return challenge;
    }

    public void setChallenge(String challenge) {
        this.challenge = challenge;
    }

    public String getContextualData() {
        return contextualData;
    }
}
