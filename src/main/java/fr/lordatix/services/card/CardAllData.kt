/*
 * Serializable snapshot of one card that combines its limit, available limit and currency with its
 * status, replacement state and a nested CardDetails.
 */
package fr.lordatix.services.card

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable
import java.math.BigDecimal

/**
 * Amounts are BigDecimal, which keeps decimal values exact. For Java serialization of this class
 * to succeed, the nested CardStatus, CardDetails and ReplacementState must be Serializable too.
 */
data class CardAllData(
        @b_2("registrationDate") val registrationDate: String,
        @b_2("cardTypeDescription") val cardTypeDescription: String,
        @b_2("cardLimit") val cardLimit: BigDecimal,
        @b_2("cardAvailableLimit") val cardAvailableLimit: BigDecimal,
        @b_2("currency") val currency: String,
        @b_2("encryptedCardId") val encryptedCardId: String,
        @b_2("cardVisualUrl") val cardVisualUrl: String,
        @b_2("cardStatus") val cardStatus: CardStatus,
        @b_2("cardNumber") val cardNumber: String,
        @b_2("cardDetails") val cardDetails: CardDetails,
        @b_2("replacementState") val replacementState: ReplacementState
) : Serializable
