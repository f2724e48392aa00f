package com.alremex.bfi.wta.protocol.common;

/**
 * A profile of this device at the 3-D Secure service: its SEA id and status ("ENROLLMENT_WAITING", "ACTIVATED", ...).
 */
public class SdkProfile {

    private final String seaId;

    private String status;

    public SdkProfile(String seaId, String status) {
        this.seaId = seaId;
        this.status = status;
    }

    public String getSeaId() {
        return seaId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
