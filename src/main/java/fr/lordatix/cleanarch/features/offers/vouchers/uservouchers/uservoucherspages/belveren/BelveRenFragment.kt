/*
 * Shows the list of expired vouchers handed to this fragment in its arguments. onViewReady reads a
 * serialized UserVouchersBundle and maps each voucher to a card row. If there is at least one
 * card, it adds a trailing button row. It then writes the list into the view model state. Any
 * event the view model emits afterwards sends the user back.
 */
package fr.lordatix.cleanarch.features.offers.vouchers.uservouchers.uservoucherspages.belveren

import android.os.Build
import android.view.View
import app.databinding.RecyclerViewBinding
import app.offers.di.OffersComponent
import belveren.BelveRenViewModel
import belveren.BelveRenViewState
import formatting.formatDate
import formatting.getPrice
import fr.lordatix.R
import fr.lordatix.cleanarch.features.offers.vouchers.uservouchers.uservoucherspages.UserVouchersBundle
import fr.lordatix.cleanarch.utils.BaseFragment
import app.segmentedbutton.DispatchingCallback
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind
import app.ui.getComponent
import vouchers.items.ButtonUserVoucher
import vouchers.items.ItemUserVoucher
import vouchers.items.UserVoucherTypeProvider
import belveren.copy

/**
 * The deprecated getSerializable overload is still called below on devices older than API 33.
 */
@Suppress("DEPRECATION")
class BelveRenFragment : BaseFragment<BelveRenViewState,
        BelveRenViewModel, RecyclerViewBinding, OffersComponent>(
    R.layout.vouchers_expired_vouchers_fragment
) {
    /**
     * A voucher row binds the voucher card, the trailing button the back action of this fragment.
     */
    val itemBinding: ItemBinding<UserVoucherTypeProvider> =
        ItemBinding.of(DispatchingCallback(8, this) as OnItemBind<UserVoucherTypeProvider>)

    override val shouldFinishAfterError: Boolean = true

    override fun initViews() {
        getComponent<OffersComponent>().injectBelveRen(this)
    }

    override fun onViewReady(view: View) {
        super.onViewReady(view)
        // The row binding is attached before the state gets its items, so the list knows how to
        // inflate each row type.
        binding.items = itemBinding
        val arguments = requireArguments()
        // On API 33 and later, the typed overload returns null if the stored value is not a
        // UserVouchersBundle, and the cast on older versions does the same.
        val vouchersBundle = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getSerializable("expired_user_vouchers_key", UserVouchersBundle::class.java)
        } else {
            arguments.getSerializable("expired_user_vouchers_key") as? UserVouchersBundle
        }
        // If the key is missing or holds another type, the state is left untouched, but the
        // back-event observer below is still registered.
        vouchersBundle?.let { bundle ->
            val userVouchers = bundle.vouchers
            val stringProvider = viewModel.stringProvider
            val items = ArrayList<UserVoucherTypeProvider>()
            items.addAll(userVouchers.map { userVoucher -> ItemUserVoucher(
                userVoucher.id,
                userVoucher.brandLogoDownload,

                String.format(stringProvider.getString(R.string.voucher_expiration_text), userVoucher.validityDate.formatDate()),
                userVoucher.value.getPrice() + stringProvider.getString(R.string.euro_sign_with_space),
                userVoucher.brandName,

                false
            ) })
            // The trailing button is only shown below a non-empty list of vouchers
            if (items.isNotEmpty())
                items.add(ButtonUserVoucher())
            // With an empty bundle, this still replaces the vouchers with an empty list, and no
            // button row is added.
            viewModel.updateState { it.copy(vouchers = items) }
        }
        // The event's value is ignored, so every emission triggers the back action.
        viewModel.event.observe(viewLifecycleOwner) { onBackPressedAction() }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
