/*
 * Builds a navigation action to the voucher purchase destination that carries one VoucherCardModel
 * argument. getArguments picks how to write the model by checking at run time whether its class is
 * Parcelable, then Serializable, and throws UnsupportedOperationException if it is neither.
 * getActionId returns the fixed action id.
 */
package app.evdazo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.lordatix.R
import fr.lordatix.cleanarch.features.offers.vouchers.VoucherCardModel
import java.io.Serializable

data class ToVoucherPurchaseFragment(val voucherCardModel: VoucherCardModel) :
    NavDirections {
    override fun getArguments(): Bundle {
        val bundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(VoucherCardModel::class.java)) {
            // The key "voucherCardModel" is the name the receiving side must use to read the
            // argument back.
            bundle.putParcelable("voucherCardModel", this.voucherCardModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VoucherCardModel::class.java)) {
            bundle.putSerializable("voucherCardModel", this.voucherCardModel as Serializable)
        } else {
            throw UnsupportedOperationException(
                VoucherCardModel::class.java.name.toString() + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return bundle
    }

    override fun getActionId(): Int {
        return R.id.to_VoucherPurchaseFragment
    }
}
