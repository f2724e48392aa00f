/*
 * Pairs a card visual with its fee amount, fee comment and fee text, all mapped by Gson.
 */
package fr.lordatix.services.card

import java.math.BigDecimal
import com.google.gson.annotations.SerializedName as JsonFieldName

data class CardVisualModel (
    @JsonFieldName("visual") val visual: CardVisualJson,
    @JsonFieldName("feeAmount") val feeAmount: BigDecimal,
    @JsonFieldName("feeAdditionalComment") val feeAdditionalComment: String,
    @JsonFieldName("feeAmountText") val feeAmountText: String
)
