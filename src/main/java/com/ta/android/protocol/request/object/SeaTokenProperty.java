/*
 * One typed string value, serialized as type and value, as sent in
 * SeaTokenPropertiesRegisterRequest's property list.
 */
package com.ta.android.protocol.request.object;

import com.ta.android.protocol.enums.SeaTokenPropertyType;

import com.google.gson.annotations.SerializedName;

public class SeaTokenProperty {
    @SerializedName("type")
    private SeaTokenPropertyType type;

    @SerializedName("value")
    private String value;

    public SeaTokenPropertyType getType() {
        return this.type;
    }

    public String getValue() {
        return this.value;
    }

    public void setType(SeaTokenPropertyType type) {
        this.type = type;
    }

    /**
     * The value is kept as given; this class imposes no format or length on it.
     */
    public void setValue(String value) {
        this.value = value;
    }
}
