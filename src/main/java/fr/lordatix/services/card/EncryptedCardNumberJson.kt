package fr.lordatix.services.card

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * This single-field body is shared by startPinChange and getVisualsWithFee.
 */
data class EncryptedCardNumberJson(
        @JsonFieldName("encryptedCardNumber")
        val encryptedCardNumber: String
)
