/*
 * Carries the authorizationId and userId strings Gson reads from a reply, and defines equality,
 * hashing and text output over that pair.
 */
package api.dto;

import androidx.activity.f_2;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AuthorizeTppFinalResponse {

    @SerializedName("authorizationId")
    private String authorizationId;

    @SerializedName("userId")
    private String userId;

    public final String getAuthorizationId() {
        return this.authorizationId;
    }

    public final String getUserId() {
        return this.userId;
    }

    /**
     * userId is checked before authorizationId, and either mismatch, including null against
     * non-null, returns false.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthorizeTppFinalResponse)) {
            return false;
        }
        AuthorizeTppFinalResponse authorizeTppFinalResponse = (AuthorizeTppFinalResponse) other;
        if (!Intrinsics.areEqual(this.userId, authorizeTppFinalResponse.userId)) {
            return false;
        }
        return Intrinsics.areEqual(this.authorizationId, authorizeTppFinalResponse.authorizationId);
    }

    /**
     * userId hash times 31 plus authorizationId hash. Both must be non-null here, even though
     * equals accepts nulls, or the call throws.
     */
    public int hashCode() {
        return this.authorizationId.hashCode() + (this.userId.hashCode() * 31);
    }

    public String toString() {
        return f_2.h(new StringBuilder("AuthorizeTppFinalResponse(userId=").append(this.userId).append(", authorizationId="), this.authorizationId, ')');
    }
}
