/*
 * Payment use-case scenarios that Gson reads and writes under their constant names.
 */
package fr.lordatix.network.model.request

import com.google.gson.annotations.SerializedName as c_2

internal enum class PaymentUseCaseScenarioRequest {
    @c_2("ONBOARDING") ONBOARDING,
    @c_2("ADULT") ADULT,
    @c_2("MINOR_BY_LR") MINOR_BY_LR
}
