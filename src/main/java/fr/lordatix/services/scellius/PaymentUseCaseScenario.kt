/*
 * Payment scenarios a top-up can name, each serialized by Gson under its own name.
 */
package fr.lordatix.services.scellius

import com.google.gson.annotations.SerializedName as c_2

enum class PaymentUseCaseScenario {
    @c_2("ONBOARDING")
    ONBOARDING,
    @c_2("ADULT")
    ADULT,
    @c_2("MINOR_BY_LR")
    MINOR_BY_LR
}
