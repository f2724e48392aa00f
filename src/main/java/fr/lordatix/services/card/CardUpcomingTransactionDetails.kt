/*
 * Gson-mapped record of an upcoming card transaction with amount, category and parent category,
 * merchant name, city and country, and operation date.
 */
package fr.lordatix.services.card

import java.math.BigDecimal
import java.util.Date
import com.google.gson.annotations.SerializedName as JsonFieldName

data class CardUpcomingTransactionDetails(
    @JsonFieldName("id") private val id: Long,
    @JsonFieldName("amount") private val amount: BigDecimal,
    @JsonFieldName("categoryId") private val categoryId: Int,
    @JsonFieldName("parentCategoryId") private val parentCategoryId: Int,
    @JsonFieldName("categoryName") private val categoryName: String,
    @JsonFieldName("merchantName") val merchantName: String,
    @JsonFieldName("merchantCity") val merchantCity: String,
    @JsonFieldName("merchantCountry") val merchantCountry: String,
    @JsonFieldName("operationDate") val operationDate: Date
)
