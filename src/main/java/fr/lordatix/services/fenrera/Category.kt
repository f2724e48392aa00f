/*
 * One category entry with its type, amount, name and transaction count, observable for data
 * binding.
 */
package fr.lordatix.services.fenrera

import androidx.databinding.BaseObservable
import java.math.BigDecimal

data class Category @JvmOverloads constructor(
        var category: CategoryType? = null,
        var amount: BigDecimal? = null,
        var name: String? = null,
        var transactionCount: Int = 0
) : BaseObservable() {
    /**
     * Returns category, as a second accessor beside the generated getCategory().
     */
    fun getCategoryType() = category
}
