/*
 * Payout screen that shows account rows, passes the navigation amount to CashbackPayoutViewModel
 * and adds a FAQ menu. onViewReady gives the binding the item binding and calls setup with the
 * amount. It then registers this fragment with the activity's menu host, tied to the view
 * lifecycle and limited to RESUMED. Because of that registration, onCreateMenu and
 * onMenuItemSelected are called only while the view is resumed.
 */
package fr.lordatix.cleanarch.features.offers.cashback.payout

import androidx.activity.ActivityMenuHost
import me.tatarka.bindingcollectionadapter2.ItemBinding
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import app.cashback2.CashbackPayoutAccount
import app.cashback2.CashbackPayoutFragmentArgs
import app.cashback2.CashbackPayoutViewState
import app.databinding.CashbackPayoutBinding
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment
import app.offers.di.OffersComponent
import app.ui.getComponent
import app.ui.navigateWithDirections

class CashbackPayoutFragment :
    BaseFragment<CashbackPayoutViewState, CashbackPayoutViewModel, CashbackPayoutBinding, OffersComponent>(layoutId = R.layout.cashback_payout_fragment),
    MenuProvider {

    override val shouldShowBottomNav = true

    /**
     * ItemBinding.of receives variable id 30 and the account item layout for each
     * CashbackPayoutAccount row.
     */
    private val accountAdapter = ItemBinding.of<CashbackPayoutAccount>(30, R.layout.cashback_payout_account_item)
    private val args by navArgs<CashbackPayoutFragmentArgs>()

    override fun initViews() {
        getComponent<OffersComponent>().injectCashbackPayout(this)
    }

    override fun onViewReady(view: View) {
        super.onViewReady(view)
        binding.setPayoutState(accountAdapter)
        // setup must receive the amount here, because the view model reads it later when the user
        // confirms.
        viewModel.setup(args.amount)

        // The activity's menu host takes the provider.
        ActivityMenuHost.of(requireActivity()).addMenuProvider(
            this,
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.cashback_menu, menu)
    }


    /**
     * Returns true only after navigating for the FAQ item. Any other item returns false, leaving
     * it to other menu handlers.
     */
    override fun onMenuItemSelected(menuItem: MenuItem) : Boolean{
        return when(menuItem.itemId){
            R.id.cashback_menu_faq_item ->{
                navigateWithDirections(ActionOnlyNavDirections(R.id.cashback_payout_to_faq))
                true
            }
         else ->
            false
        }
    }
}
