/*
 * Holds four address strings parsed by Gson (city, numberAndStreetName, postalCode and
 * postalCodeAndCity), with one getter each and no setters. The combined postalCodeAndCity is
 * stored as its own field rather than built from postalCode and city, so the three values can
 * disagree, and equals checks each of them on its own.
 */
package api.dto;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class SercaAddressDetailsResponse {
    @SerializedName("city")
    private String city;
    @SerializedName("numberAndStreetName")
    private String numberAndStreetName;
    @SerializedName("postalCode")
    private String postalCode;
    @SerializedName("postalCodeAndCity")
    private String postalCodeAndCity;

    public final String getCity() {
        return city;
    }

    public final String getNumberAndStreetName() {
        return numberAndStreetName;
    }

    public final String getPostalCode() {
        return postalCode;
    }

    public final String getPostalCodeAndCity() {
        return postalCodeAndCity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SercaAddressDetailsResponse)) {
            return false;
        }
        SercaAddressDetailsResponse other = (SercaAddressDetailsResponse) obj;
        
        // Compares the fields in the order postalCode, city, postalCodeAndCity,
        // numberAndStreetName and stops at the first difference. Intrinsics.areEqual treats two
        // nulls as equal.
        if (!Intrinsics.areEqual(postalCode, other.postalCode)) {
            return false;
        }
        
        if (!Intrinsics.areEqual(city, other.city)) {
            return false;
        }
        
        if (!Intrinsics.areEqual(postalCodeAndCity, other.postalCodeAndCity)) {
            return false;
        }
        
        if (!Intrinsics.areEqual(numberAndStreetName, other.numberAndStreetName)) {
            return false;
        }
        
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the four hashes in the equals order using factor 31; every field is dereferenced,
        // so any null field throws NullPointerException here.
        int result = postalCode.hashCode();
        int result2 = (31 * result) + city.hashCode();
        int result3 = (31 * result2) + postalCodeAndCity.hashCode();
        int result4 = (31 * result3) + numberAndStreetName.hashCode();
        return result4;
    }

    @Override
    public final String toString() {
        return "SercaAddressDetailsResponse(postalCode=" + postalCode + ", city=" + city + ", postalCodeAndCity=" + postalCodeAndCity + ", numberAndStreetName=" + numberAndStreetName + ")";
    }
}
