/*
 * Immutable standing-order summary whose Serializable type lets it be put in Bundle extras.
 */
package fr.lordatix.feature.transfer.standingorder.confirmation

import java.io.Serializable
import java.math.BigDecimal

data class StandingOrderConfirmationModel(
    val periodicityLiteral: String,
    val recipientName: String,
    val amount: BigDecimal,
    val currency: String
) : Serializable
