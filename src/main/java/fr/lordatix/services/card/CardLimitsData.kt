/*
 * Data class with a single mutable field, the encrypted card number string, which is also the
 * basis of its equality.
 */
package fr.lordatix.services.card

data class CardLimitsData(var encryptedCardNumber: String)
