/*
 * Kinds of map point, each with the integer kept in the _drawing_type column; each Gson name is
 * that integer as text.
 */
package fr.lordatix.services.location;

import fr.lordatix.core.settings.GsonSerializable;

import com.google.gson.annotations.SerializedName;

public enum PointType implements GsonSerializable {
    /**
     * Has no SerializedName, so Gson uses its name; fromValue returns it for unknown numbers.
     */
    DEFAULT(-1),
    @SerializedName("0") Atm(0),
    @SerializedName("1") Cdm(1),
    @SerializedName("2") FinancialCenter(2),
    @SerializedName("3") MKiosk(3),
    @SerializedName("4") MRabat(4),
    @SerializedName("5") MOkazja(5),
    @SerializedName("6") Other(6);

    /**
     * Integer value stored in the _drawing_type column
     */
    public final int value;

    private PointType(int value) {
        this.value = value;
    }
}
