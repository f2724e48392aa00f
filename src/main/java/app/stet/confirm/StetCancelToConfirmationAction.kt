/*
 * Holds a StetPaymentInfo and provides it as a fixed resource id and a Bundle that stores the
 * payment info under the key "paymentInfo".
 */
package app.stet.confirm

import android.os.Bundle
import android.os.Parcelable
import e1.l_2
import fr.lordatix.R
import fr.lordatix.domain.model.stet.StetPaymentInfo
import java.io.Serializable

data class StetCancelToConfirmationAction(val paymentInfo: StetPaymentInfo) : l_2 {
    override fun d(): Int = R.id.stet_cancel_to_confirmation_action

    /**
     * The check looks at the declared class StetPaymentInfo, not at the instance, so every call
     * takes the same branch; Parcelable is checked first, so a type that implements both
     * interfaces is stored as Parcelable.
     */
    override fun c(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(StetPaymentInfo::class.java)) {
            result.putParcelable("paymentInfo", paymentInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StetPaymentInfo::class.java)) {
            result.putSerializable("paymentInfo", paymentInfo as Serializable)
        } else {
            // Every call reaches this line if StetPaymentInfo implements neither interface.
            throw UnsupportedOperationException(StetPaymentInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}
