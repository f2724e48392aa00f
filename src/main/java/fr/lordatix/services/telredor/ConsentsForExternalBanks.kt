/*
 * Consent flags for external banks; the primary constructor is private, so callers use the
 * secondary one, which always sets hasDataProtectionPolicyConsent to true.
 */
package fr.lordatix.services.telredor

import com.google.gson.annotations.SerializedName as b_2

data class ConsentsForExternalBanks private constructor(
    @field:b_2("hasDataProtectionPolicyConsent")
    val hasDataProtectionPolicyConsent: Boolean,
    @field:b_2("hasCommercialOffersConsent")
    val hasCommercialOffersConsent: Boolean
) {
    // The data protection policy consent is always given
    constructor(hasCommercialOffersConsent: Boolean) : this(true, hasCommercialOffersConsent)
}
