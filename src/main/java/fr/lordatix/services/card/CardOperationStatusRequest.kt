package fr.lordatix.services.card

import json.JsonFieldName

class CardOperationStatusRequest(
    @field:JsonFieldName("EncryptedCardNumber") private val encryptedCardNumber: String,
    @field:JsonFieldName("CardOperationType") private val cardOperationType: CardOperationType
)
