/*
 * Reads a single eligibility flag from JSON into a private field with no accessor. Callers can
 * only compare or print instances.
 */
package fr.lordatix.services.settings

import com.google.gson.annotations.SerializedName as JsonFieldName

@Suppress("SpellCheckingInspection")
class OfferEligibilityLegacyResponse {
    @JsonFieldName("isEligible")
    private var isEligible: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfferEligibilityLegacyResponse) return false

        if (isEligible != other.isEligible) return false

        return true
    }

    override fun hashCode(): Int {
        // Gives 1 when eligible and 0 otherwise, consistent with equals on the one field.
        return if (isEligible) 1 else 0
    }

    override fun toString(): String = "OfferEligibilityLegacyResponse(isEligible=$isEligible)"
}
