/*
 * Money pot summary in which every field has a default, so an empty instance has null texts, an
 * amount of BigDecimal.ZERO and participantCount 0.
 */
package fr.lordatix.services.desktop.moneypot

import java.math.BigDecimal

data class MoneyPotResponse (
    var id: String? = null,
    var imageUrl: String? = null,
    var title: String? = null,
    var remainingDaysLabel: String? = null,
    var currency: String? = null,
    var amount: BigDecimal = BigDecimal.ZERO,
    var participantCount: Int = 0,
    var status: String? = null
)
