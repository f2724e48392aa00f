/*
 * Describes one recent transaction for display. isSettled defaults to false, so a transaction
 * counts as unsettled unless set.
 */
package fr.lordatix.services.desktop

import fr.lordatix.services.fenrera.CategoryType
import java.math.BigDecimal

data class LastTransactionsData(
    var id: String? = null,
    var description: String? = null,
    var amount: BigDecimal? = null,
    var category: CategoryType? = null,
    var subcategoryDescription: String? = null,
    var isSettled: Boolean = false
)
