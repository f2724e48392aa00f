/*
 * Runs the voucher purchase screen: once injected, it ties the view model's refresh, pin and
 * secure-code event streams to the error dialog and the pin pad, then initializes the view model
 * with the voucher card from the navigation arguments. The purchase button either reuses the
 * refresh stream to show the error or starts the purchase.
 */
package fr.lordatix.cleanarch.features.offers.vouchers.voucherpurchase

import android.view.View
import androidx.navigation.fragment.navArgs
import app.vouchers.BaseVouchersFragment
import app.databinding.VoucherPurchaseBinding
import app.offers.di.OffersComponent
import fr.lordatix.R
import javax.inject.Inject
import app.offerdetails.OfferNavigator
import app.pinpad2.PinpadListener
import app.vouchers.args.VoucherPurchaseFragmentArgs
import app.vouchers.args.VoucherPurchaseViewState
import app.ui.getComponent
import app.ui.postUnit

class VoucherPurchaseFragment :
    BaseVouchersFragment<VoucherPurchaseViewState, VoucherPurchaseViewModel, VoucherPurchaseBinding, OffersComponent>(
        R.layout.voucher_purchase_fragment
    ) {

    private val navArgs: VoucherPurchaseFragmentArgs by navArgs()

    @Inject
    lateinit var pinPadUi: PinpadListener

    @Inject
    lateinit var offersNavigationRepository: OfferNavigator

    /**
     * Both lateinit fields are read only inside the observers and click handler set up later, and
     * they throw if this injection has not run first.
     */
    override fun initViews() {
        (getComponent() as OffersComponent).injectVoucherPurchase(this)
    }

    override fun onViewReady(view: View) {
        super.onViewReady(view)
        viewModel.apply {
            refreshEvents.observe(viewLifecycleOwner) {
                offersNavigationRepository.showErrorDialog(requireActivity())
            }

            pinRequests.observe(viewLifecycleOwner) {
                pinPadUi.requestSignatureFromListener(it)
            }

            secureCodeRequests.observe(viewLifecycleOwner) {
                pinPadUi.requestSignaturePin(it)
            }

            initialize(navArgs.voucherCardModel)
        }

        binding.purchaseButton.setOnClickListener {
            // Requires a state to have been posted already, since a null value throws here.
            val state = viewModel.liveState.value!!
            // Without enough funds the purchase is not started
            if (state.insufficientFunds) {
                // Reuses the refresh stream so its observer shows the error dialog.
                viewModel.refreshEvents.postUnit()
            } else {
                viewModel.onPurchaseButtonClicked()
            }
        }
    }
}
