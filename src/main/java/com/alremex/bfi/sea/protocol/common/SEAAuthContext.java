package com.alremex.bfi.sea.protocol.common;

import json.JsonFieldName;

public class SEAAuthContext {

    @JsonFieldName("acceptanceHTML")
    private String acceptanceHTML;

    @JsonFieldName("transactionId")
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
