/*
 * Incomes and expenses amounts for one month; all fields are nullable and default to null.
 */
package fr.lordatix.services.fenrera

import java.math.BigDecimal
import org.joda.time.YearMonth

data class MonthlyBalance @JvmOverloads constructor(
        var incomesAmount: BigDecimal? = null,
        var expensesAmount: BigDecimal? = null,
        var month: YearMonth? = null
)
