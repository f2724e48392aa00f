/*
 * Holds the oAuthUrl string that ExternalBankAuthorizationResponse nests under
 * authorizationRequirements, and uses only that string for equality and hashing.
 */
package api.dto;

import androidx.activity.f_2;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ExternalBankAuthorizationRequirementsResponse {

    @SerializedName("oAuthUrl")
    private String oAuthUrl;

    public final String getOAuthUrl() {
        return this.oAuthUrl;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExternalBankAuthorizationRequirementsResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.oAuthUrl, ((ExternalBankAuthorizationRequirementsResponse) other).oAuthUrl);
    }

    /**
     * Delegates to the string's hash, so the URL must be non-null here, unlike in the outer
     * wrapper, whose hash accepts a null nested object.
     */
    public int hashCode() {
        return this.oAuthUrl.hashCode();
    }

    public String toString() {
        return f_2.h(new StringBuilder("ExternalBankAuthorizationRequirementsResponse(oAuthUrl="), this.oAuthUrl, ')');
    }
}
