package com.alremex.bfi.sea.protocol.common;

import json.JsonFieldName;

public class SEATrustedDataDetail {

    @JsonFieldName("dataName")
    private String dataName;

    @JsonFieldName("seaTrustedData")
    private SEATrustedData seaTrustedData;

    public String getDataName() {
        return dataName;
    }

    public SEATrustedData getSeaTrustedData() {
        return seaTrustedData;
    }

    public void setDataName(String dataName) {
        this.dataName = dataName;
    }

    public void setSeaTrustedData(SEATrustedData seaTrustedData) {
        this.seaTrustedData = seaTrustedData;
    }

}
