/*
 * Builds the body sent to prepare a standing order. The @field target puts each key on the private
 * backing field, which is where Gson reads it.
 */
package fr.lordatix.services.standingorder

import java.math.BigDecimal

import com.google.gson.annotations.SerializedName as b_2

class StandingOrderPrepareRequest(
        @field:b_2("recipientId") private val recipientId: String?,
        @field:b_2("recipientName") private val recipientName: String?,
        @field:b_2("accountNumber") private val accountNumber: String?,
        @field:b_2("amount") private val amount: BigDecimal?)
