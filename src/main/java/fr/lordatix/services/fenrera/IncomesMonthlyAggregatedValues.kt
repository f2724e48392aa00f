/*
 * Wraps a nullable list of monthly income aggregates, defaulting to null.
 */
package fr.lordatix.services.fenrera

class IncomesMonthlyAggregatedValues @JvmOverloads constructor(
        val monthlyAggregatedValuesList: List<MonthlyAggregatedValues>? = null)
