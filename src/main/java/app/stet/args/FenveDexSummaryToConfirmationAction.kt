/*
 * Carries a StetPaymentInfo to the transfer confirmation destination. d returns the action id, and
 * c stores the payment info in a Bundle under paymentInfo. As a data class, it gets equality,
 * hashing and toString from its single property.
 */
package app.stet.args

import android.os.Bundle
import android.os.Parcelable
import e1.l_2
import fr.lordatix.R
import fr.lordatix.domain.model.stet.StetPaymentInfo
import java.io.Serializable

data class FenveDexSummaryToConfirmationAction(
    val paymentInfo: StetPaymentInfo
) : l_2 {
    override fun d(): Int {
        return R.id.stet_transfer_summary_to_confirmation_action
    }

    override fun c(): Bundle {
        val bundle = Bundle()
        // Parcelable is tried first, and a type with neither interface makes c throw.
        if (Parcelable::class.java.isAssignableFrom(
                StetPaymentInfo::class.java
            )
        ) {
            bundle.putParcelable("paymentInfo", paymentInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(
                StetPaymentInfo::class.java
            )
        ) {
            bundle.putSerializable("paymentInfo", paymentInfo as Serializable)
        } else {
            throw UnsupportedOperationException(
                StetPaymentInfo::class.java.name +
                      " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return bundle
    }
}
