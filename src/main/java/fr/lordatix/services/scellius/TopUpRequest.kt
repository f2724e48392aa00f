/*
 * Gson request body for a top-up, holding an amount, the payment scenario and an optional receiver
 * account number.
 */
package fr.lordatix.services.scellius

import com.google.gson.annotations.SerializedName as c_2

import java.math.BigDecimal

data class TopUpRequest(
    @c_2("amount")
    val amount: BigDecimal,
    @c_2("useCaseScenario")
    val useCaseScenario: PaymentUseCaseScenario,
    @c_2("receiverAccountNumber")
    val receiverAccountNumber: String?
)
