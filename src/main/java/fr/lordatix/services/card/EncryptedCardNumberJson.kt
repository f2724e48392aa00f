package fr.lordatix.services.card

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * This single-field body is shared by startPinChange and getCardVisuals.
 */
data class EncryptedCardNumberJson(
        @JsonFieldName("encryptedCardNumber")
        val encryptedCardNumber: String
)
