/*
 * Wraps the accountClosureEligibility string that Gson reads from JSON, exposing it through one
 * getter and basing equality, hash and debug text on it alone.
 */
package api.dto;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ClosureEligibilityResponse {
    @SerializedName("accountClosureEligibility")
    private String accountClosureEligibility;

    public final String getAccountClosureEligibility() {
        return accountClosureEligibility;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClosureEligibilityResponse)) {
            return false;
        }
        ClosureEligibilityResponse other = (ClosureEligibilityResponse) obj;
        
        // Intrinsics.areEqual is null-safe, so two instances that both lack the value compare
        // equal.
        if (!Intrinsics.areEqual(accountClosureEligibility, other.accountClosureEligibility)) {
            return false;
        }
        
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences the field, so a null value throws NullPointerException.
        return accountClosureEligibility.hashCode();
    }

    @Override
    public final String toString() {
        return "ClosureEligibilityResponse(accountClosureEligibility=" + accountClosureEligibility + ")";
    }
}
