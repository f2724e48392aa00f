package app.stet

import android.os.Bundle
import androidx.navigation.NavArgs
import fr.lordatix.domain.model.stet.StetPaymentInfo

/**
 * The confirmation screen's argument, under the key that StetCancelToConfirmationAction writes.
 */
data class StetCancelStandingOrderConfirmationFragmentArgs(val paymentInfo: StetPaymentInfo) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = StetCancelStandingOrderConfirmationFragmentArgs(bundle.getSerializable("paymentInfo") as StetPaymentInfo)
    }
}
