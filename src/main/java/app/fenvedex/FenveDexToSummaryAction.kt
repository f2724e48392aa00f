/*
 * Navigation directions that carry one StetPaymentInfo to the stet_transfer_to_summary_action
 * destination. The payment info is packed into a Bundle under the "paymentInfo" key, using
 * whichever serialization the class supports.
 */
package app.fenvedex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.lordatix.R
import fr.lordatix.domain.model.stet.StetPaymentInfo
import java.io.Serializable

data class FenveDexToSummaryAction(
    val paymentInfo: StetPaymentInfo
) : NavDirections {

    override fun getActionId(): Int =
        R.id.stet_transfer_to_summary_action

    override fun getArguments(): Bundle {
            val result = Bundle()
            when {
                // The test is made on the declared class, not the runtime instance, so every call
                // takes the same branch. Parcelable is checked first, so it wins if the class
                // implements both interfaces.
                Parcelable::class.java.isAssignableFrom(StetPaymentInfo::class.java) -> {
                    result.putParcelable("paymentInfo", paymentInfo as Parcelable)
                }
                // Only reached when StetPaymentInfo is not Parcelable; if it is neither type, the
                // else branch throws when the arguments are read.
                Serializable::class.java.isAssignableFrom(StetPaymentInfo::class.java) -> {
                    result.putSerializable("paymentInfo", paymentInfo as Serializable)
                }
                else -> throw UnsupportedOperationException(StetPaymentInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
