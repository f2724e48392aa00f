/*
 * Holds the outcome of one SDK call: a return code and label, set through the two-argument
 * constructor or the setters, plus lists and terminal information that only some calls fill.
 * Configuration and Enrollment build it, for example "00" with "OK" on success, "10" when no
 * profile is held and "86" for invalid parameters.
 */
package com.alremex.bfi.wta.protocol.common;

import java.util.List;

/**
 * The answer of a 3-D Secure SDK call: its return code ("00" for success) and label, and the lists that the call
 * fills.
 */
public class SdkCommonResponse {

    private String sdkReturnCode;

    private String sdkReturnLabel;

    /**
     * Null until a call sets it; getProfiles always sets a list, empty when no profile is held, so
     * a caller of that call can iterate it without a null check.
     */
    private List<SdkProfile> sdkProfileList;

    private List<SdkTransaction> sdkTransactionInfosList;

    private List<SdkContext> sdkContextList;

    /**
     * Null unless the call fills it; retrieveSSEInfo and pushActivationData set a list, possibly
     * empty, so other responses need a null check before it is read.
     */
    private List<SdkDataResponse> sdkDataResponseList;

    private SdkTerminalInformation seaTerminalInformation;

    public SdkCommonResponse() {
    }

    public SdkCommonResponse(String sdkReturnCode, String sdkReturnLabel) {
        this.sdkReturnCode = sdkReturnCode;
        this.sdkReturnLabel = sdkReturnLabel;
    }

    public String getSdkReturnCode() {
        return sdkReturnCode;
    }

    public String getSdkReturnLabel() {
        return sdkReturnLabel;
    }

    public void setSdkReturnCode(String sdkReturnCode) {
        this.sdkReturnCode = sdkReturnCode;
    }

    public void setSdkReturnLabel(String sdkReturnLabel) {
        this.sdkReturnLabel = sdkReturnLabel;
    }

    public List<SdkProfile> getSdkProfileList() {
        return sdkProfileList;
    }

    public void setSdkProfileList(List<SdkProfile> sdkProfileList) {
        this.sdkProfileList = sdkProfileList;
    }

    public List<SdkTransaction> getSdkTransactionInfosList() {
        return sdkTransactionInfosList;
    }

    public void setSdkTransactionInfosList(List<SdkTransaction> sdkTransactionInfosList) {
        this.sdkTransactionInfosList = sdkTransactionInfosList;
    }

    public List<SdkContext> getSdkContextList() {
        return sdkContextList;
    }

    public List<SdkDataResponse> getSdkDataResponseList() {
        return sdkDataResponseList;
    }

    public void setSdkDataResponseList(List<SdkDataResponse> sdkDataResponseList) {
        this.sdkDataResponseList = sdkDataResponseList;
    }

    public SdkTerminalInformation getSeaTerminalInformation() {
        return seaTerminalInformation;
    }

    public void setSeaTerminalInformation(SdkTerminalInformation seaTerminalInformation) {
        this.seaTerminalInformation = seaTerminalInformation;
    }
}
