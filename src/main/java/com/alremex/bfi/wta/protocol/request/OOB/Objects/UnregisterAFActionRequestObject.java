package com.alremex.bfi.wta.protocol.request.OOB.Objects;

import com.alremex.bfi.sea.protocol.common.SEATerminalInformation;

/**
 * The request to unregister the biometric authentication factor of a profile: its SEA id, the terminal, the reason
 * and the signature of the terminal's information.
 */
public class UnregisterAFActionRequestObject {

    private String seaId;

    private SEATerminalInformation seaTerminalInformation;

    private String reason;

    private String signature;

    public String getSeaId() {
        return seaId;
    }

    public void setSeaId(String seaId) {
        this.seaId = seaId;
    }

    public void setSeaTerminalInformation(SEATerminalInformation seaTerminalInformation) {
        this.seaTerminalInformation = seaTerminalInformation;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
