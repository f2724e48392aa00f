/*
 * Activation data: cardUniqueId goes out as encryptedCardNumber, while cardNumber keeps its own
 * property name.
 */
package fr.lordatix.services.card

import com.google.gson.annotations.SerializedName as b_2

data class CardActivationData(
        @b_2("encryptedCardNumber") var cardUniqueId: String? = null,
        var cardNumber: String? = null
)
