/*
 * Holds a Gson-bound reply that pairs one client alias string with a list of AliasResponse
 * entries, with value-based equals, hashCode and toString over both fields.
 */
package api.dto;

import java.util.List;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AliasesResponse {

    @SerializedName("clientAlias")
    private String clientAlias;

    @SerializedName("minorAliases")
    private List<AliasResponse> minorAliases;

    public final String getClientAlias() {
        return this.clientAlias;
    }

    public final List<AliasResponse> getMinorAliases() {
        return this.minorAliases;
    }

    /**
     * Both fields go through Intrinsics.areEqual, which treats two nulls as equal, so equal lists
     * must hold equal AliasResponse items in the same positions.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AliasesResponse)) {
            return false;
        }
        AliasesResponse aliasesResponse = (AliasesResponse) other;
        if (!Intrinsics.areEqual(this.clientAlias, aliasesResponse.clientAlias)) {
            return false;
        }
        return Intrinsics.areEqual(this.minorAliases, aliasesResponse.minorAliases);
    }

    /**
     * Computes clientAlias hash times 31 plus the list hash, and both fields must be non-null or
     * this throws. For clientAlias "a" (hash 97) and an empty list (hash 1) the result is 97 * 31
     * + 1 = 3008.
     */
    public int hashCode() {
        return this.minorAliases.hashCode() + (this.clientAlias.hashCode() * 31);
    }

    public String toString() {
        return "AliasesResponse(clientAlias=" + this.clientAlias + ", minorAliases=" + this.minorAliases + ')';
    }
}
