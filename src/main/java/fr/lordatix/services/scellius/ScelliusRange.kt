/*
 * Holds an optional currency with minimum and maximum amounts, all starting null.
 */
package fr.lordatix.services.scellius

import fr.lordatix.services.desktop.Currency

import java.math.BigDecimal

class ScelliusRange {
    var currency: Currency? = null
    var maxAmount: BigDecimal? = null
    var minAmount: BigDecimal? = null
}
