/*
 * Navigation action toward the payout destination that carries a BigDecimal amount in its argument
 * Bundle.
 */
package gains

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import fr.lordatix.R

import java.io.Serializable
import java.math.BigDecimal

data class GainsToPayoutAction(val amount: BigDecimal): NavDirections {
    override fun getActionId(): Int = R.id.gains_to_payout_action

    override fun getArguments(): Bundle =
        Bundle().apply {
            // BigDecimal implements Serializable but not Parcelable, so the second branch runs and
            // the amount is stored with putSerializable under the key amount.
            when {
                Parcelable::class.java.isAssignableFrom(BigDecimal::class.java) -> putParcelable("amount", amount as Parcelable)
                Serializable::class.java.isAssignableFrom(BigDecimal::class.java) -> putSerializable("amount", amount as Serializable)
                else -> throw UnsupportedOperationException(BigDecimal::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
}
