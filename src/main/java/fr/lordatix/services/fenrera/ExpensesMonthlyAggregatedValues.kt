/*
 * Wraps a nullable list of monthly expense aggregates, defaulting to null.
 */
package fr.lordatix.services.fenrera

class ExpensesMonthlyAggregatedValues @JvmOverloads constructor(
        val monthlyAggregatedValuesList: List<MonthlyAggregatedValues>? = null)
