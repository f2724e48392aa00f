/*
 * Mutable Serializable body for changeUsageLimit; both fields start null until the caller sets
 * them.
 */
package fr.lordatix.services.card

import java.io.Serializable

class ChangeCardUsageLimit : Serializable {
    var encryptedCardNumber: String? = null
    var limits: List<CardUsageLimit>? = null
}
