/*
 * Groups a client alias with a list of AliasLegacyResponse entries for minors. Both are read from
 * JSON into private fields that have no accessors.
 */
package fr.lordatix.services.settings

import com.google.gson.annotations.SerializedName as JsonFieldName

class AliasesLegacyResponse {
    @JsonFieldName("clientAlias")
    private var clientAlias: String? = null

    @JsonFieldName("minorAliases")
    private var minorAliases: List<AliasLegacyResponse>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AliasesLegacyResponse) return false

        if (clientAlias != other.clientAlias) return false
        // List equality compares entries pairwise, in order, through AliasLegacyResponse.equals.
        // The same aliases in another order are unequal, and a null list equals only another null
        // list.
        if (minorAliases != other.minorAliases) return false

        return true
    }

    override fun hashCode(): Int {
        var result = clientAlias?.hashCode() ?: 0
        result = 31 * result + (minorAliases?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "AliasesLegacyResponse(clientAlias=$clientAlias, minorAliases=$minorAliases)"
}
