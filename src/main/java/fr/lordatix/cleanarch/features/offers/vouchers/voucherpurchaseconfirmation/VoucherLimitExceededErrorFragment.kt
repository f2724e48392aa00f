/*
 * Shows the voucher limit exceeded screen on the vouchers base fragment. It injects itself from
 * OffersComponent, then hands the error message from its navigation arguments to the view model
 * once the view is ready.
 */
package fr.lordatix.cleanarch.features.offers.vouchers.voucherpurchaseconfirmation

import android.view.View
import androidx.navigation.fragment.navArgs
import app.databinding.AbstractHolderBinding
import app.offers.di.OffersComponent
import fr.lordatix.R
import app.ui.getComponent
import app.voucher2.VoucherLimitExceededErrorFragmentArgs
import app.voucher2.VoucherLimitExceededErrorViewState
import app.vouchers.BaseVouchersFragment

class VoucherLimitExceededErrorFragment : BaseVouchersFragment<VoucherLimitExceededErrorViewState, VoucherLimitExceededErrorViewModel, AbstractHolderBinding, OffersComponent>(R.layout.voucher_limit_exceeded_error_fragment) {
    override fun initViews() {
        getComponent<OffersComponent>().injectVoucherLimitExceededError(this)
    }

    /**
     * Although declared after initViews, this is resolved lazily, only when onViewReady first
     * reads it.
     */
    private val args: VoucherLimitExceededErrorFragmentArgs by navArgs()

    override fun onViewReady(view: View) {
        super.onViewReady(view)

        // The base class's onViewReady runs first, and only then does the message reach the view
        // model.
        viewModel.initialize(args.errorMessage)
    }

    override val showToolbar = true
}
