/*
 * Carries the arguments for moving from the cards history to a transaction's details and packs
 * them into a Bundle under fixed keys, paired with the navigation action id that d() returns.
 */
package cards.history

import android.os.Bundle
import android.os.Parcelable
import e1.l_2
import fr.lordatix.R
import fr.lordatix.services.fenrera.CategoryType
import java.io.Serializable
import java.math.BigDecimal

/**
 * Navigation action from the cards history to the transaction details.
 */
data class CardsHistoryToDetailsAction(
	val transactionId: Long,
	val isUpcoming: Boolean,
	val categoryType: CategoryType,
	val categoryName: String?,
	val operationName: String?,
	val amount: BigDecimal,
) : l_2 {

	override fun c(): Bundle {
		val result = Bundle()
		result.putLong("transactionId", transactionId)
		result.putBoolean("isUpcoming", isUpcoming)
		// Parcelable is tried before Serializable at run time; if the type is neither, building
		// the Bundle fails with UnsupportedOperationException.
		if (Parcelable::class.java.isAssignableFrom(CategoryType::class.java)) {
			result.putParcelable("categoryType", categoryType as Parcelable)
		} else if (Serializable::class.java.isAssignableFrom(CategoryType::class.java)) {
			result.putSerializable("categoryType", categoryType)
		} else {
			throw UnsupportedOperationException("${CategoryType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
		}
		// A null name is still put under its key, as a null entry.
		result.putString("categoryName", categoryName)
		result.putString("operationName", operationName)
		// BigDecimal implements Serializable and not Parcelable, so the amount always takes the
		// putSerializable branch.
		if (Parcelable::class.java.isAssignableFrom(BigDecimal::class.java)) {
			result.putParcelable("amount", amount as Parcelable)
		} else if (Serializable::class.java.isAssignableFrom(BigDecimal::class.java)) {
			result.putSerializable("amount", amount as Serializable)
		} else {
			throw UnsupportedOperationException("${BigDecimal::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
		}
		return result
	}

	override fun d(): Int = R.id.cards_history_to_details_action
}
