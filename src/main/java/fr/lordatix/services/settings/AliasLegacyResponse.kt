/*
 * Gson-filled pair of a minor's name and alias. Both fields are private with no accessors, so
 * their values show only through equals, hashCode and toString.
 */
package fr.lordatix.services.settings

import com.google.gson.annotations.SerializedName as JsonFieldName

class AliasLegacyResponse {
    @JsonFieldName("minorName")
    private var minorName: String? = null

    @JsonFieldName("minorAlias")
    private var minorAlias: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AliasLegacyResponse) return false

        if (minorName != other.minorName) return false
        if (minorAlias != other.minorAlias) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields count as 0, so an instance with both fields null hashes to 0.
        var result = minorName?.hashCode() ?: 0
        result = 31 * result + (minorAlias?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "AliasLegacyResponse(minorName=$minorName, minorAlias=$minorAlias)"
}
