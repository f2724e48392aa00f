/*
 * Immutable request body carrying three optional address parts. Gson serializes them under the
 * keys given in @SerializedName, and value equality and hashing are null-tolerant across all
 * three.
 */
package app.request;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class EditAddressRequest {

    /**
     * The Java name differs from the wire name: the JSON key is "flatNo".
     */
    @SerializedName("flatNo")
    private final String flatNumber;

    @SerializedName("buildingName")
    private final String buildingName;

    @SerializedName("region")
    private final String region;

    /**
     * Nothing is null-checked, so any field may be null; equals uses Intrinsics.areEqual and
     * hashCode maps null to 0.
     */
    public EditAddressRequest(String flatNumber, String buildingName, String region) {
        this.flatNumber = flatNumber;
        this.buildingName = buildingName;
        this.region = region;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditAddressRequest)) {
            return false;
        }
        EditAddressRequest editAddressRequest = (EditAddressRequest) obj;
        if (!Intrinsics.areEqual(this.flatNumber, editAddressRequest.flatNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buildingName, editAddressRequest.buildingName)) {
            return false;
        }
        return Intrinsics.areEqual(this.region, editAddressRequest.region);
    }

    @Override
    public int hashCode() {
        // When all three fields are null the result is 0.
        int hashCode = ((((this.flatNumber == null ? 0 : this.flatNumber.hashCode()) * 31) + (this.buildingName == null ? 0 : this.buildingName.hashCode())) * 31) + (this.region != null ? this.region.hashCode() : 0);
        return hashCode;
    }

    @Override
    public String toString() {
        return "EditAddressRequest(flatNumber=" + this.flatNumber + ", buildingName=" + this.buildingName + ", region=" + this.region + ')';
    }
}
