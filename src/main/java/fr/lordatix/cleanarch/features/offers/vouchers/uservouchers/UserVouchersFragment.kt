/*
 * Shows the user's vouchers in a two-tab pager. Injection goes through the offers component in
 * initViews. Each time the view model emits the voucher list, the pager gets a fresh adapter and
 * the tab strip is linked to it with upper-cased Active and Expired labels.
 */
package fr.lordatix.cleanarch.features.offers.vouchers.uservouchers

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.UserVouchersBinding
import app.offers.di.OffersComponent
import app.ui.getComponent
import fr.lordatix.R
import app.vouchers.BaseVouchersFragment
import app.vouchers2.UserVouchersPagerAdapter
import app.vouchers2.UserVouchersViewState
import java.util.Locale

class UserVouchersFragment : BaseVouchersFragment<UserVouchersViewState, UserVouchersViewModel, UserVouchersBinding, OffersComponent>(R.layout.vouchers_user_vouchers_fragment) {
    override val shouldFinishAfterError: Boolean = true

    override fun initViews() {
        (getComponent() as OffersComponent).injectUserVouchers(this)
    }

    override fun onViewReady(view: View) {
        super.onViewReady(view)
        // The observer is tied to the view lifecycle, and each emission rebuilds the adapter and
        // attaches a new mediator.
        viewModel.userVouchers.observe(viewLifecycleOwner) {
            with(binding.viewPager) {
                // Swiping is turned off, so pages change only through the tabs.
                isUserInputEnabled = false
                adapter = UserVouchersPagerAdapter(it, this@UserVouchersFragment)
                // With the two tabs handled below, a limit of 2 keeps both pages alive when
                // switching.
                offscreenPageLimit = 2
                (getChildAt(0) as? RecyclerView)?.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
                // The mediator is attached after the adapter is set. Any position other than 0 or
                // 1 throws, so the adapter must report at most two pages.
                TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                    tab.text = when (position) {
                        // Labels are upper-cased with French locale rules, whatever the device
                        // locale.
                        0 -> getString(R.string.user_vouchers_active_label).uppercase(Locale.FRANCE)
                        1 -> getString(R.string.user_vouchers_expired_label).uppercase(Locale.FRANCE)
                        else -> throw IllegalArgumentException("Fragment at position: $position not found!")
                    }
                }.attach()
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
