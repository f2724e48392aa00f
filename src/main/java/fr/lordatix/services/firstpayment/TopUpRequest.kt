/*
 * Read-only top-up request whose four fields Gson writes under keys matching the property names;
 * only receiverAccountNumber is nullable, and the amount stays a BigDecimal.
 */
package fr.lordatix.services.firstpayment

import fr.lordatix.network.model.request.TopUpPaymentActionRequest
import java.math.BigDecimal
import com.google.gson.annotations.SerializedName as b_2

data class TopUpRequest(
    @field:b_2("amount")
    val amount: BigDecimal,
    @field:b_2("useCaseScenario")
    val useCaseScenario: PaymentUseCaseScenario,
    @field:b_2("receiverAccountNumber")
    val receiverAccountNumber: String?,
    @field:b_2("paymentAction")
    val paymentAction: TopUpPaymentActionRequest
)
