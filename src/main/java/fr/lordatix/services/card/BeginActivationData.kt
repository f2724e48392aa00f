/*
 * Request body sending a card's unique id under JSON key encryptedCardNumber.
 */
package fr.lordatix.services.card

import com.google.gson.annotations.SerializedName as b_2

data class BeginActivationData(
        @b_2("encryptedCardNumber") var cardUniqueId: String? = null
)
