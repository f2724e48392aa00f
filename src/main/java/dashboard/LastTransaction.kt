package dashboard

import fr.lordatix.domain.model.offers.CategoryTypeData

/** A recent transaction shown under a dashboard account. */
data class LastTransaction(
    val amount: Double,
    val description: String,
    val id: Int,
    val isSettled: Boolean,
    val subcategoryDescription: String?,
    val category: CategoryTypeData
)
