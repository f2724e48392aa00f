/*
 * Lists the active vouchers passed in the fragment arguments. It reads a serialized bundle and
 * maps each voucher to a card item with expiration text and a euro-formatted value. When the list
 * isn't empty, it appends a trailing button item, then pushes the list into the view model state.
 * The item binding picks a layout and listener for each item type, and any view model event
 * triggers back navigation.
 */
package fr.lordatix.cleanarch.features.offers.vouchers.uservouchers.uservoucherspages.activevouchers

import android.os.Build
import android.view.View
import androidx.activity.s_2
import app.databinding.RecyclerListBinding
import app.offers.di.OffersComponent
import app.ui.getComponent
import formatting.getPrice
import fr.lordatix.BR
import fr.lordatix.R
import fr.lordatix.cleanarch.features.offers.vouchers.uservouchers.uservoucherspages.UserVouchersBundle
import fr.lordatix.cleanarch.utils.BaseFragment
import vouchers.items.ButtonUserVoucher
import vouchers.items.ItemUserVoucher
import vouchers.items.UserVoucherTypeProvider
import app.documents2.ActionHandler
import app.history.ui.ActionConsumer
import fr.lordatix.cleanarch.features.offers.vouchers.uservouchers.uservoucherspages.UserVoucherType
import me.tatarka.bindingcollectionadapter2.ItemBinding
import vouchers.VouchersViewModel
import vouchers.VouchersViewState

class ActiveVouchersFragment : BaseFragment<VouchersViewState, VouchersViewModel, RecyclerListBinding, OffersComponent>(R.layout.vouchers_active_vouchers_fragment) {

    /** A voucher row opens its details (ActionConsumer 2), the trailing button goes back (ActionHandler 2). */
    val voucherItemBinding: ItemBinding<UserVoucherTypeProvider> = ItemBinding.of { itemBinding, _, item ->
        when (item.voucherType) {
            UserVoucherType.ITEM -> itemBinding.set(BR.item, R.layout.vouchers_item_card).bindExtra(BR.listener, ActionConsumer(2, this))
            UserVoucherType.BUTTON -> itemBinding.set(BR.item, R.layout.vouchers_item_button).bindExtra(BR.listener, ActionHandler<Any>(2, this))
        }
    }

    /**
     * The cast throws if getComponent returns anything other than an OffersComponent.
     */
    override fun initViews() {
        (getComponent() as OffersComponent).injectActiveVouchers(this)
    }

    override fun onViewReady(view: View) {
        super.onViewReady(view)
        // Setting this before the state update below means the layout already has its item mapping
        // when the list arrives.
        binding.itemsState = voucherItemBinding
        val arguments = requireArguments()
        // The typed getSerializable overload is only available from API 33
        val userVouchersBundle = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getSerializable("active_user_vouchers_key", UserVouchersBundle::class.java)
        } else {
            // The safe cast gives null for a missing or differently typed value, which skips the
            // whole list update below.
            arguments.getSerializable("active_user_vouchers_key") as? UserVouchersBundle
        }
        with(viewModel) {
            // A null bundle or a null voucher list ends the chain, so the state is left untouched.
            // For example, two vouchers give two card items, each value formatted by getPrice and
            // followed by the euro sign string.
            userVouchersBundle?.vouchers?.map { userVoucher ->
                ItemUserVoucher(
                    userVoucher.id,
                    userVoucher.brandLogoDownload,
                    stringProvider.getString(R.string.voucher_expiration_text).format(s_2.K(userVoucher.validityDate)),
                    "${userVoucher.value.getPrice()}${stringProvider.getString(R.string.euro_sign_with_space)}",
                    userVoucher.brandName,
                    true
                )
            }?.toMutableList<Any>()?.run {
                // An empty list gets no button but is still pushed to state as empty.
                if (isNotEmpty()) {
                    this.add(ButtonUserVoucher())
                }
                // Only the items are replaced; the current inProgress flag is kept.
                updateState { state -> VouchersViewState(this, state.inProgress) }
            }
            // This is registered whether or not a bundle was found, and every event, whatever its
            // value, runs back navigation.
            events.observe(viewLifecycleOwner) { onBackPressedAction() }
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
