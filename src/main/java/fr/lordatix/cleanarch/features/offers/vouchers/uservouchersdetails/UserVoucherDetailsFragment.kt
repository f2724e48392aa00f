/*
 * Shows a bought voucher's details, wires a copy action into each code row, and opens as PDFs the
 * byte arrays the view model publishes. Injection happens in initViews. onViewReady then binds the
 * view model and registers both PDF observers on the view lifecycle. After that it starts the load
 * for the voucher id taken from the navigation arguments.
 */
package fr.lordatix.cleanarch.features.offers.vouchers.uservouchersdetails

import android.view.View
import androidx.navigation.fragment.navArgs
import app.databinding.AbstractUserVoucherDetailsBinding
import app.helpers.PdfFileOpener
import app.history.ui.ActionConsumer
import app.offers.di.OffersComponent
import app.ui.getComponent
import app.vouchers3.UserVoucherDetailsCopyItem
import app.vouchers3.UserVoucherDetailsFragmentArgs
import app.vouchers3.UserVoucherDetailsViewState
import fr.lordatix.BR
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * A bought voucher: its card, its codes (a tap copies one) and the PDF downloads that the binding's
 * buttons ask the view model for.
 */
class UserVoucherDetailsFragment :
    BaseFragment<UserVoucherDetailsViewState, UserVoucherDetailsViewModel, AbstractUserVoucherDetailsBinding, OffersComponent>(R.layout.vouchers_user_voucher_details_fragment) {

    private val args: UserVoucherDetailsFragmentArgs by navArgs()

    override fun initViews() {
        getComponent<OffersComponent>().injectUserVoucherDetails(this)
    }

    override fun onViewReady(view: View) {
        super.onViewReady(view)
        // Case 3 copies the code.
        binding.setDetails(
            ItemBinding.of<UserVoucherDetailsCopyItem>(BR.item, R.layout.vouchers_copy_item).bindExtra(BR.listener, ActionConsumer(3, this))
        )
        binding.setViewModel(viewModel)
        // The voucher PDF and the codes PDF both go through the same opener under the same file
        // name.
        viewModel.voucherPdfState.observe(viewLifecycleOwner) { openPdf(it) }
        viewModel.voucherCodesState.observe(viewLifecycleOwner) { openPdf(it) }
        viewModel.initialize(args.userVoucherId)
    }

    /**
     * The app configuration supplies the file provider authority under which the written PDF is
     * opened.
     */
    private fun openPdf(bytes: ByteArray) =
        PdfFileOpener.openPdf(requireActivity(), bytes, "voucher.pdf", appConfiguration.fileProviderAuthority())
}
