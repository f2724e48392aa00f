/*
 * Gives voucher screens a shared options menu. Once the view is ready, the fragment registers
 * itself as a MenuProvider tied to the view lifecycle, inflates vouchers_menu, and sends the FAQ
 * item to the FAQ screen.
 */
package app.vouchers

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.ActivityMenuHost
import androidx.annotation.LayoutRes
import androidx.core.view.MenuProvider
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.navigation.ActionOnlyNavDirections
import app.ui.FilterChain
import app.ui.navigateWithDirections
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment
import fr.lordatix.cleanarch.utils.BaseViewModel

/**
 * Base Vouchers fragment that adds the FAQ entry to the options menu.
 */
abstract class BaseVouchersFragment<STATE : FilterChain, VM : BaseViewModel<STATE>, VDB : ViewDataBinding, COMPONENT>(
        @LayoutRes layoutId: Int
) : BaseFragment<STATE, VM, VDB, COMPONENT>(layoutId), MenuProvider {

    val menuEnabled = true

    /**
     * menuEnabled is always true, so shouldFinishAfterError is true in every subclass.
     */
    override val shouldFinishAfterError: Boolean get() = menuEnabled

    /**
     * Returning false for other items leaves them to other handlers. Marking this final stops
     * subclasses from changing the FAQ routing.
     */
    final override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.vouchers_faq -> {
                navigateWithDirections(ActionOnlyNavDirections(R.id.to_VouchersFaqFragment))
                true
            }
            else -> false
        }
    }

    override fun onViewReady(view: View) {
        super.onViewReady(view)
        // The provider is bound to viewLifecycleOwner with RESUMED as its state, so the menu
        // follows the view's lifecycle rather than the fragment's.
        ActivityMenuHost.of(requireActivity()).addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    final override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.vouchers_menu, menu)
    }
}
