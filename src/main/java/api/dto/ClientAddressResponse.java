/*
 * Holds a client address as eleven String fields that Gson fills by name from JSON, read through
 * one getter per field, with no setters. Equality, hashing and the debug string each walk the same
 * fixed field order, which differs from the declaration order: block, buildingNo, country,
 * countryDesc, flatNo, postalCode, street, streetType, town, region, buildingName. When a field is
 * added, the three must be kept in step, because equals and hashCode have to cover the same set of
 * fields.
 */
package api.dto;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ClientAddressResponse {
    @SerializedName("block")
    private String block;
    @SerializedName("buildingName")
    private String buildingName;
    @SerializedName("buildingNo")
    private String buildingNo;
    @SerializedName("country")
    private String country;
    @SerializedName("countryDesc")
    private String countryDesc;
    @SerializedName("flatNo")
    private String flatNo;
    @SerializedName("postalCode")
    private String postalCode;
    @SerializedName("region")
    private String region;
    @SerializedName("street")
    private String street;
    @SerializedName("streetType")
    private String streetType;
    @SerializedName("town")
    private String town;

    public final String getBlock() {
        return block;
    }

    public final String getBuildingName() {
        return buildingName;
    }

    public final String getBuildingNo() {
        return buildingNo;
    }

    public final String getCountry() {
        return country;
    }

    public final String getCountryDesc() {
        return countryDesc;
    }

    /**
     * Two addresses are equal only when all eleven fields match under Intrinsics.areEqual, which
     * treats two nulls as equal and a null against a value as different. The first mismatch
     * returns false without checking the rest.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClientAddressResponse)) {
            return false;
        }
        ClientAddressResponse other = (ClientAddressResponse) obj;
        
        if (!Intrinsics.areEqual(block, other.block)) {
            return false;
        }
        
        if (!Intrinsics.areEqual(buildingNo, other.buildingNo)) {
            return false;
        }
        
        if (!Intrinsics.areEqual(country, other.country)) {
            return false;
        }
        
        if (!Intrinsics.areEqual(countryDesc, other.countryDesc)) {
            return false;
        }
        
        if (!Intrinsics.areEqual(flatNo, other.flatNo)) {
            return false;
        }
        
        if (!Intrinsics.areEqual(postalCode, other.postalCode)) {
            return false;
        }
        
        if (!Intrinsics.areEqual(street, other.street)) {
            return false;
        }
        
        if (!Intrinsics.areEqual(streetType, other.streetType)) {
            return false;
        }
        
        if (!Intrinsics.areEqual(town, other.town)) {
            return false;
        }
        
        if (!Intrinsics.areEqual(region, other.region)) {
            return false;
        }
        
        if (!Intrinsics.areEqual(buildingName, other.buildingName)) {
            return false;
        }
        
        return true;
    }

    public final String getFlatNo() {
        return flatNo;
    }

    public final String getPostalCode() {
        return postalCode;
    }

    public final String getRegion() {
        return region;
    }

    public final String getStreet() {
        return street;
    }

    public final String getStreetType() {
        return streetType;
    }

    public final String getTown() {
        return town;
    }

    @Override
    public final int hashCode() {
        // Combines the field hashes in the equals order with a multiply-by-31 step: with block "a"
        // (97) and buildingNo "b" (98), result2 is 31*97+98 = 3105 before the next field is folded
        // in. Each step calls a field's hashCode directly, so any null field throws
        // NullPointerException. The int arithmetic may overflow and wrap, which does not affect
        // hashing.
        int result = block.hashCode();
        int result2 = (31 * result) + buildingNo.hashCode();
        int result3 = (31 * result2) + country.hashCode();
        int result4 = (31 * result3) + countryDesc.hashCode();
        int result5 = (31 * result4) + flatNo.hashCode();
        int result6 = (31 * result5) + postalCode.hashCode();
        int result7 = (31 * result6) + street.hashCode();
        int result8 = (31 * result7) + streetType.hashCode();
        int result9 = (31 * result8) + town.hashCode();
        int result10 = (31 * result9) + region.hashCode();
        int result11 = (31 * result10) + buildingName.hashCode();
        return result11;
    }

    @Override
    public final String toString() {
        return "ClientAddressResponse(block=" + block + ", buildingNo=" + buildingNo + ", country=" + country + ", countryDesc=" + countryDesc + ", flatNo=" + flatNo + ", postalCode=" + postalCode + ", street=" + street + ", streetType=" + streetType + ", town=" + town + ", region=" + region + ", buildingName=" + buildingName + ")";
    }
}
