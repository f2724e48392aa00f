/*
 * An amount and a free text, both plain strings, so no number format or range is checked here.
 */
package com.alremex.bfi.sea.protocol.common;

public class SEAPaymentData {

    private String amount;

    private String freeText;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getFreeText() {
        return freeText;
    }

    public void setFreeText(String freeText) {
        this.freeText = freeText;
    }
}
