package fr.lordatix.services.card

import y8.b_2

/**
 * Same key as BeginActivationData; cardUniqueId maps to "encryptedCardNumber".
 */
data class BeginReplacementData(
        @b_2("encryptedCardNumber") var cardUniqueId: String? = null
)
