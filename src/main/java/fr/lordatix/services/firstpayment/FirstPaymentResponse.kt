/*
 * Gson maps the JSON keys isWaitingForCard and firstPaymentStatus onto this read-only response's
 * two fields.
 */
package fr.lordatix.services.firstpayment

import com.google.gson.annotations.SerializedName as b_2

data class FirstPaymentResponse(
    @field:b_2("isWaitingForCard")
    val isWaitingForCard: Boolean,
    @field:b_2("firstPaymentStatus")
    val firstPaymentStatus: FirstPaymentStatus,
)
