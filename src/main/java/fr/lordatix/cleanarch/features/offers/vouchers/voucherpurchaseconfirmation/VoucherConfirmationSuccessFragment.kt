/*
 * Shows the voucher purchase success screen. It injects itself from OffersComponent in initViews.
 * Once the view is ready, it passes the voucher id from its navigation arguments to the view
 * model, after the base class's onViewReady has run.
 */
package fr.lordatix.cleanarch.features.offers.vouchers.voucherpurchaseconfirmation

import android.view.View
import androidx.navigation.fragment.navArgs
import app.databinding.DetailBinding
import app.offers.di.OffersComponent
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment
import app.ui.getComponent
import app.voucher2.VoucherConfirmationSuccessFragmentArgs
import app.voucher2.VoucherConfirmationSuccessViewModel
import app.voucher2.VoucherConfirmationSuccessViewState
import app.voucher2.initialize

class VoucherConfirmationSuccessFragment : BaseFragment<VoucherConfirmationSuccessViewState, VoucherConfirmationSuccessViewModel, DetailBinding, OffersComponent>(R.layout.voucher_confirmation_success_fragment) {
    /**
     * Navigation arguments are parsed lazily from the fragment's arguments bundle, and reading
     * them when the fragment has no arguments throws.
     */
    private val args: VoucherConfirmationSuccessFragmentArgs by navArgs()

    override fun initViews() {
        getComponent<OffersComponent>().injectVoucherConfirmationSuccess(this)
    }

    override fun onViewReady(view: View) {
        super.onViewReady(view)

        // initialize is an extension imported from app.voucher2, not a member declared on the view
        // model.
        viewModel.initialize(args.voucherId)
    }

    override val showToolbar = true
}
