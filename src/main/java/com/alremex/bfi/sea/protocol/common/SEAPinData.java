/*
 * One PIN string; CryptoEngineClient turns it into JSON before sealing it.
 */
package com.alremex.bfi.sea.protocol.common;

public class SEAPinData {

    private String pin;

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }
}
