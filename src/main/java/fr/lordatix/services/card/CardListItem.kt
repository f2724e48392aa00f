/*
 * Describes one card with mutable fields that may all be null, and renders it as its name and
 * number on two lines.
 */
package fr.lordatix.services.card

import java.util.Locale

class CardListItem {
    var cardType: CardType? = null
    var cardTypeCode: String? = null
    var cardNumber: String? = null
    var uniqueId: String? = null
    var cardName: String? = null
    var cardFirm: String? = null
    var holder: String? = null
    var cardLimit: String? = null
    var availableBalance: String? = null

    override fun toString(): String {
        // Formats with the default locale, and a null name or number prints as the word null, so a
        // card named Gold with no number shows "Gold\nnull".
        return String.format(Locale.getDefault(), "%s\n%s", cardName, cardNumber)
    }
}
