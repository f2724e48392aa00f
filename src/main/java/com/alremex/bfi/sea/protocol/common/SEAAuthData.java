/*
 * Authentication data holding an auth context, contextual data and a PIN string, on top of the
 * empty SEAPlainAuthData.
 */
package com.alremex.bfi.sea.protocol.common;

public class SEAAuthData extends SEAPlainAuthData {

    private SEAAuthContext authContext;

    /**
     * Has a getter but no setter.
     */
    private String contextualData;

    private String pin;

    public SEAAuthContext getAuthContext() {
        return authContext;
    }

    public void setAuthContext(SEAAuthContext authContext) {
        this.authContext = authContext;
    }

    public String getContextualData() {
        return contextualData;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }
}
