/*
 * Holds one consent flag that Gson reads from hasGivenConsent; when that key is absent, the
 * primitive keeps its default of false.
 */
package api.dto;

import com.google.gson.annotations.SerializedName;

public final class CheckVellenorConsentResponse {
    @SerializedName("hasGivenConsent")
    private boolean hasGivenConsent;

    public final boolean getHasGivenConsent() {
        return hasGivenConsent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckVellenorConsentResponse)) {
            return false;
        }
        CheckVellenorConsentResponse other = (CheckVellenorConsentResponse) obj;
        
        // This is a primitive comparison, so no null case exists.
        return hasGivenConsent == other.hasGivenConsent;
    }

    @Override
    public final int hashCode() {
        // Maps true to 1 and false to 0, so equal flags always produce equal hashes.
        return hasGivenConsent ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "CheckVellenorConsentResponse(hasGivenConsent=" + hasGivenConsent + ")";
    }
}
