/*
 * One subcategory's id, name, amount and transaction count; the id and count default to 0.
 */
package fr.lordatix.services.fenrera

import java.math.BigDecimal

data class Subcategory @JvmOverloads constructor(
        var subcategoryId: Int = 0,
        var name: String? = null,
        var amount: BigDecimal? = null,
        var transactionCount: Int = 0
)
