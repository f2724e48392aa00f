/*
 * Wraps one nested TokenManagementDetailsResponse under "tokenDetails", and compares and hashes
 * only that object.
 */
package api.dto;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class TokenManagementResponse {

    @SerializedName("tokenDetails")
    private TokenManagementDetailsResponse tokenDetails;

    /**
     * Returns null when the reply omits tokenDetails.
     */
    public final TokenManagementDetailsResponse getTokenDetails() {
        return this.tokenDetails;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TokenManagementResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.tokenDetails, ((TokenManagementResponse) other).tokenDetails);
    }

    /**
     * Null details hash to 0, matching equals, where two nulls are equal. Otherwise the nested
     * object's own hash is returned.
     */
    public int hashCode() {
        TokenManagementDetailsResponse tokenManagementDetailsResponse = this.tokenDetails;
        if (tokenManagementDetailsResponse == null) {
            return 0;
        }
        return tokenManagementDetailsResponse.hashCode();
    }

    public String toString() {
        return "TokenManagementResponse(tokenDetails=" + this.tokenDetails + ')';
    }
}
