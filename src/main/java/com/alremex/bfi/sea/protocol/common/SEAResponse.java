package com.alremex.bfi.sea.protocol.common;

import java.util.List;

import json.JsonFieldName;

public class SEAResponse {

    @JsonFieldName("returnCode")
    private String returnCode;

    @JsonFieldName("returnLabel")
    private String returnLabel;

    @JsonFieldName("seaTrustedDataDetailList")
    private List<SEATrustedDataDetail> seaTrustedDataDetailList;

    @JsonFieldName("seatrustedData")
    private SEATrustedData seatrustedData;

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnLabel() {
        return returnLabel;
    }

    public SEAClearData getSeaClearData() {
        throw new UnsupportedOperationException();
    }

    public List<SEATrustedDataDetail> getSeaTrustedDataDetailList() {
        return seaTrustedDataDetailList;
    }

    public SEATrustedData getSeatrustedData() {
        return seatrustedData;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public void setReturnLabel(String returnLabel) {
        this.returnLabel = returnLabel;
    }

    public void setSeaTrustedDataDetailList(List<SEATrustedDataDetail> seaTrustedDataDetailList) {
        this.seaTrustedDataDetailList = seaTrustedDataDetailList;
    }

    public void setSeatrustedData(SEATrustedData seatrustedData) {
        this.seatrustedData = seatrustedData;
    }

}
