/*
 * Pairs an encrypted card number with a card type. Both default to null, and data-class equality
 * compares both.
 */
package fr.lordatix.services.card

data class CardUniqueIdentifier(
        private var encryptedCardNumber: String? = null,
        private var cardType: CardType? = null
) {

    fun setCardType(cardType: CardType?) {
        this.cardType = cardType
    }

    fun setEncryptedCardNumber(encryptedCardNumber: String?) {
        this.encryptedCardNumber = encryptedCardNumber
    }

}
