/*
 * Holds one Boolean eligibility flag, which Gson reads from the JSON key isEligible.
 */
package fr.lordatix.services.settings

import com.google.gson.annotations.SerializedName as c_2

data class EligibilityResponse(
    @c_2("isEligible")
    val isEligible: Boolean
)
