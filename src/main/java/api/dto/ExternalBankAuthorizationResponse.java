/*
 * Outer reply that nests an ExternalBankAuthorizationRequirementsResponse under
 * "authorizationRequirements". Reading the URL means calling getAuthorizationRequirements and then
 * getOAuthUrl on the result.
 */
package api.dto;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ExternalBankAuthorizationResponse {

    @SerializedName("authorizationRequirements")
    private ExternalBankAuthorizationRequirementsResponse authorizationRequirements;

    /**
     * Returns null when the reply lacked the nested object, and getOAuthUrl cannot be reached in
     * that case.
     */
    public final ExternalBankAuthorizationRequirementsResponse getAuthorizationRequirements() {
        return this.authorizationRequirements;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExternalBankAuthorizationResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.authorizationRequirements, ((ExternalBankAuthorizationResponse) other).authorizationRequirements);
    }

    /**
     * A null nested object hashes to 0, which agrees with equals treating two nulls as equal.
     * Otherwise the nested hash is returned unchanged.
     */
    public int hashCode() {
        ExternalBankAuthorizationRequirementsResponse externalBankAuthorizationRequirementsResponse = this.authorizationRequirements;
        if (externalBankAuthorizationRequirementsResponse == null) {
            return 0;
        }
        return externalBankAuthorizationRequirementsResponse.hashCode();
    }

    public String toString() {
        return "ExternalBankAuthorizationResponse(authorizationRequirements=" + this.authorizationRequirements + ')';
    }
}
