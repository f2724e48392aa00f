/*
 * Request body that names a card by its encrypted number plus an operation type, serialized by
 * Gson under capitalized keys.
 */
package fr.lordatix.services.card

import com.google.gson.annotations.SerializedName as JsonFieldName

class CardOperationStatusRequest(
    @field:JsonFieldName("EncryptedCardNumber") private val encryptedCardNumber: String,
    @field:JsonFieldName("CardOperationType") private val cardOperationType: CardOperationType
)
