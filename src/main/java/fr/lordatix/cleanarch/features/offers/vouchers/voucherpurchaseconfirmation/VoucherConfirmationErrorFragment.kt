/*
 * Shows the voucher confirmation error screen from its layout with the toolbar visible. Its only
 * work of its own is to inject itself through OffersComponent when its views are set up.
 */
package fr.lordatix.cleanarch.features.offers.vouchers.voucherpurchaseconfirmation

import app.databinding.SingleItemBinding
import app.offers.di.OffersComponent
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment
import app.ui.getComponent
import app.voucher2.VoucherConfirmationErrorViewState
import app.voucher2.EvdaZoViewModel2

class VoucherConfirmationErrorFragment : BaseFragment<VoucherConfirmationErrorViewState, EvdaZoViewModel2, SingleItemBinding, OffersComponent>(R.layout.voucher_confirmation_error_fragment) {
    override fun initViews() {
        // Fills this fragment's injected members from the Offers component that getComponent
        // returns.
        getComponent<OffersComponent>().injectVoucherConfirmationError(this)
    }

    override val showToolbar = true
}
