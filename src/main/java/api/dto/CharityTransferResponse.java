/*
 * Carries the single authChallenge object that Gson fills from the JSON key of the same name. It
 * exposes the object read-only through its getter, and bases value equality, hashing and the debug
 * string on that one field alone.
 */
package api.dto;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class CharityTransferResponse {
    @SerializedName("authChallenge")
    private RsaAuthContainerResponse authChallenge;

    public final RsaAuthContainerResponse getAuthChallenge() {
        return authChallenge;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CharityTransferResponse)) {
            return false;
        }
        CharityTransferResponse other = (CharityTransferResponse) obj;
        
        if (!Intrinsics.areEqual(authChallenge, other.authChallenge)) {
            return false;
        }
        
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the field directly, so an instance whose authChallenge was never set
        // throws NullPointerException here.
        return authChallenge.hashCode();
    }

    @Override
    public final String toString() {
        return "CharityTransferResponse(authChallenge=" + authChallenge + ")";
    }
}
