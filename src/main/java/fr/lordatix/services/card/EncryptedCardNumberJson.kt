package fr.lordatix.services.card

import json.JsonFieldName

/**
 * This single-field body is shared by startPinChange and getVisualsWithFee.
 */
data class EncryptedCardNumberJson(
        @JsonFieldName("encryptedCardNumber")
        val encryptedCardNumber: String
)
