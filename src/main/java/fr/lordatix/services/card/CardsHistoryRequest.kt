/*
 * Request body for getCardHistory: only the card number is required, the dates are optional, and
 * cardType defaults to "CD".
 */
package fr.lordatix.services.card

import com.google.gson.annotations.SerializedName as JsonFieldName

data class CardsHistoryRequest(
        @JsonFieldName("encryptedCardNumber")
        val encryptedCardNumber: String,
        @JsonFieldName("dateSince")
        val dateSince: String? = null,
        @JsonFieldName("dateUntil")
        val dateUntil: String? = null,
        @JsonFieldName("cardType")
        val cardType: String = "CD"
)
