/*
 * Body for restrictCard: the encrypted card number plus a reason code, both required and non-null.
 */
package fr.lordatix.services.card

import com.google.gson.annotations.SerializedName as JsonFieldName

data class SuspendCardRequestBody(
        @JsonFieldName("encryptedCardNumber")
        val encryptedCardNumber: String,
        @JsonFieldName("reasonCode")
        val reasonCode: String
)
