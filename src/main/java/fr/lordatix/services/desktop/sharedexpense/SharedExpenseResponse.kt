/*
 * Holds one shared expense record; every property has a default, so it can be built with no
 * arguments and a zero balance.
 */
package fr.lordatix.services.desktop.sharedexpense

import java.math.BigDecimal

data class SharedExpenseResponse(
    var id: String = "",
    var status: String? = null,
    var imageUrl: String? = null,
    var title: String = "",
    var currency: String? = null,
    var totalBudget: BigDecimal? = null,
    var spentAmount: BigDecimal? = null,
    var balance: BigDecimal = BigDecimal.ZERO
)
