/*
 * Holds the single tokenId string that Gson reads from a reply, and exposes it through getTokenId.
 */
package api.dto;

import androidx.activity.f_2;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Has the same shape as JalrotorTokenResponse. tokenId alone decides equality and must be non-null
 * to hash.
 */
public final class UpsellTokenResponse {

    @SerializedName("tokenId")
    private String tokenId;

    public final String getTokenId() {
        return this.tokenId;
    }

    /**
     * Only tokenId is compared, and a JalrotorTokenResponse with the same token is never equal,
     * because the instanceof check requires this class.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpsellTokenResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.tokenId, ((UpsellTokenResponse) other).tokenId);
    }

    public int hashCode() {
        return this.tokenId.hashCode();
    }

    public String toString() {
        return f_2.h(new StringBuilder("UpsellTokenResponse(tokenId="), this.tokenId, ')');
    }
}
