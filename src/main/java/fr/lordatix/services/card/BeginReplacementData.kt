/*
 * Replacement request body, where the cardUniqueId property is serialized as encryptedCardNumber.
 */
package fr.lordatix.services.card

import com.google.gson.annotations.SerializedName as b_2

data class BeginReplacementData(
        @b_2("encryptedCardNumber") var cardUniqueId: String? = null
)
