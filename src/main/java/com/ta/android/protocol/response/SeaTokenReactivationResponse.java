/*
 * Adds to the shared status fields one count read from nb_devices, boxed so that an absent key
 * stays null.
 */
package com.ta.android.protocol.response;

import com.google.gson.annotations.SerializedName;

public class SeaTokenReactivationResponse extends FOMOBV2Response {

    @SerializedName("nb_devices")
    private Integer nbDevices;

    public Integer getNbDevices() {
        return nbDevices;
    }

    public void setNbDevices(Integer nbDevices) {
        this.nbDevices = nbDevices;
    }

}
