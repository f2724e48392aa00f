/*
 * Holds a single eligibility flag read through Gson from the key isEligible.
 */
package api.dto;

import com.google.gson.annotations.SerializedName;

public final class OfferEligibilityResponse {

    /**
     * Primitive boolean, so a missing key leaves it false.
     */
    @SerializedName("isEligible")
    private boolean isEligible;

    public boolean isEligible() {
        return isEligible;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OfferEligibilityResponse)) {
            return false;
        }
        OfferEligibilityResponse other = (OfferEligibilityResponse) o;
        return isEligible == other.isEligible;
    }

    @Override
    public int hashCode() {
        // Maps true to 1 and false to 0, so equal objects share a hash.
        return isEligible ? 1 : 0;
    }

    @Override
    public String toString() {
        return "OfferEligibilityResponse(isEligible=" + isEligible + ')';
    }
}
