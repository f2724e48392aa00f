/*
 * Mutable monthly aggregate of amount, transaction count and month; only the count starts
 * non-null.
 */
package fr.lordatix.services.fenrera

import java.math.BigDecimal
import org.joda.time.YearMonth

class MonthlyAggregatedValues {
    var amount: BigDecimal? = null
    var transactionsCount: Int = 0
    var month: YearMonth? = null
}
