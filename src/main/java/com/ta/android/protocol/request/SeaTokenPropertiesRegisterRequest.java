/*
 * Request body that registers a list of typed property values for the SeaToken given by
 * seatoken_id, plus the inherited terminal information.
 */
package com.ta.android.protocol.request;

import com.ta.android.protocol.request.object.SeaTokenProperty;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SeaTokenPropertiesRegisterRequest extends FOMOBV2Request {
    @SerializedName("seatoken_id")
    private Integer seaTokenId;

    @SerializedName("seatoken_property_list")
    private List<SeaTokenProperty> seaTokenPropertyList;

    public Integer getSeaTokenId() {
        return this.seaTokenId;
    }

    public List<SeaTokenProperty> getSeaTokenPropertyList() {
        return this.seaTokenPropertyList;
    }

    public void setSeaTokenId(Integer seaTokenId) {
        this.seaTokenId = seaTokenId;
    }

    /**
     * The list reference is kept, so entries added later are serialized as well.
     */
    public void setSeaTokenPropertyList(List<SeaTokenProperty> seaTokenPropertyList) {
        this.seaTokenPropertyList = seaTokenPropertyList;
    }
}
