/*
 * Holds one tokenId string read by Gson, and two instances are equal exactly when their tokenId
 * values are equal.
 */
package api.dto;

import androidx.activity.f_2;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class JalrotorTokenResponse {

    @SerializedName("tokenId")
    private String tokenId;

    public final String getTokenId() {
        return this.tokenId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JalrotorTokenResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.tokenId, ((JalrotorTokenResponse) other).tokenId);
    }

    /**
     * Returns tokenId's hash directly, so tokenId must be non-null before this is called, for
     * example before use as a map key.
     */
    public int hashCode() {
        return this.tokenId.hashCode();
    }

    public String toString() {
        return f_2.h(new StringBuilder("JalrotorTokenResponse(tokenId="), this.tokenId, ')');
    }
}
