/*
 * Holds one address suggestion decoded by Gson: a display label and a unique code, with equals,
 * hashCode and toString defined over both.
 */
package api.dto;

import com.google.gson.annotations.SerializedName;

public final class SercaAddressItemResponse {

    public final String getAddressSuggestionLabel() {
        return this.addressSuggestionLabel;
    }

    public final String getUniqueAddressCode() {
        return this.uniqueAddressCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SercaAddressItemResponse)) {
            return false;
        }
        SercaAddressItemResponse sercaAddressItemResponse = (SercaAddressItemResponse) obj;
        // uniqueAddressCode is compared first, then the label; both go through zu.h_2.a.
        return zu.h_2.a(this.uniqueAddressCode, sercaAddressItemResponse.uniqueAddressCode) && zu.h_2.a(this.addressSuggestionLabel, sercaAddressItemResponse.addressSuggestionLabel);
    }

    @Override
    public final int hashCode() {
        // Both strings are dereferenced, so neither may be null; e.g. code "A" (hash 65) and label
        // "B" (hash 66) give 65*31+66 = 2081.
        return this.addressSuggestionLabel.hashCode() + (this.uniqueAddressCode.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Prints the code before the label, the same order equals and hashCode use.
        return androidx.activity.f_2.h(new StringBuilder("SercaAddressItemResponse(uniqueAddressCode=").append(this.uniqueAddressCode).append(", addressSuggestionLabel="), this.addressSuggestionLabel, ')');
    }

    @SerializedName(value = "addressSuggestionLabel")
    private String addressSuggestionLabel;
    @SerializedName(value = "uniqueAddressCode")
    private String uniqueAddressCode;

}
