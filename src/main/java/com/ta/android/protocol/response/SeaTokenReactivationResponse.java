package com.ta.android.protocol.response;

import y8.b_2;

public class SeaTokenReactivationResponse extends FOMOBV2Response {

    /**
     * Boxed, so null when unset; unboxing it then throws.
     */
    @b_2("nb_devices")
    private Integer nbDevices;

    public Integer getNbDevices() {
        return nbDevices;
    }

    public void setNbDevices(Integer nbDevices) {
        this.nbDevices = nbDevices;
    }

}
