/*
 * Gson-bound reply envelope: a return code and a label as strings, one SEATrustedData object, and
 * a list of SEATrustedDataDetail entries, each pairing a name with its own SEATrustedData. Nothing
 * here checks or converts the code or the label; callers judge the outcome from them.
 */
package com.alremex.bfi.sea.protocol.common;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SEAResponse {

    @SerializedName("returnCode")
    private String returnCode;

    @SerializedName("returnLabel")
    private String returnLabel;

    @SerializedName("seaTrustedDataDetailList")
    private List<SEATrustedDataDetail> seaTrustedDataDetailList;

    /**
     * The JSON key is spelled with a lowercase t, unlike seaTrustedDataDetailList, and Gson
     * matches keys by case, so the server's key must match exactly.
     */
    @SerializedName("seatrustedData")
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
