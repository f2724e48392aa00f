/*
 * Monthly balances plus a list of savings and investments subcategory ids.
 */
package fr.lordatix.services.fenrera

data class MonthlyResponse @JvmOverloads constructor(
        var savingsAndInvestmentsSubcategoryIds: List<Int>? = null,
        var balances: List<MonthlyBalance>? = null
)
