/*
 * Gson-mapped record of one card transaction with amount, category, description, three dates, card
 * number and the balance after it.
 */
package fr.lordatix.services.card

import java.math.BigDecimal
import java.util.Date
import com.google.gson.annotations.SerializedName as JsonFieldName

data class CardTransactionDetails(
    @JsonFieldName("id") private val id: Long,
    @JsonFieldName("amount") private val amount: BigDecimal,
    @JsonFieldName("categoryId") private val categoryId: Int,
    @JsonFieldName("categoryName") private val categoryName: String,
    @JsonFieldName("description") val description: String,
    @JsonFieldName("operationDate") val operationDate: Date?,
    @JsonFieldName("settlementDate") val settlementDate: Date?,
    @JsonFieldName("entryDate") val entryDate: Date,
    @JsonFieldName("cardNumber") private val cardNumber: String,
    @JsonFieldName("balanceAfterTransaction") val balanceAfterTransaction: String
)
