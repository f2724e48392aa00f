/*
 * Gson-bound holder for an authentication context: an acceptance HTML string and a transaction ID,
 * each filled from the JSON key of the same name through @SerializedName.
 */
package com.alremex.bfi.sea.protocol.common;

import com.google.gson.annotations.SerializedName;

public class SEAAuthContext {

    @SerializedName("acceptanceHTML")
    private String acceptanceHTML;

    @SerializedName("transactionId")
    private String transactionId;

    public String getAcceptanceHTML() {
        return acceptanceHTML;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setAcceptanceHTML(String acceptanceHTML) {
        this.acceptanceHTML = acceptanceHTML;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

}
