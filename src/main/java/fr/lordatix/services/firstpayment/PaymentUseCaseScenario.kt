/*
 * SerializedName pins each scenario's JSON value, so renaming constants keeps existing payloads
 * readable.
 */
package fr.lordatix.services.firstpayment

import com.google.gson.annotations.SerializedName as c_2

enum class PaymentUseCaseScenario {
    @c_2("ONBOARDING")
    ONBOARDING,
    @c_2("ADULT")
    ADULT,
    @c_2("MINOR_BY_LR")
    MINOR_BY_LR
}
