/*
 * Request body pairing a CardType with an encrypted card number, kept in private fields with no
 * accessors here and reached through reflection.
 */
package fr.lordatix.services.card

import com.google.gson.annotations.SerializedName as b_2

class CardHistoryUpcomingRequest {
    @b_2("cardType")
    private var cardType: CardType? = null
    @b_2("encryptedCardNumber")
    private var encryptedCardNumber: String? = null
}
