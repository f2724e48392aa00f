/*
 * Shows the cashback gains list and adds an FAQ entry to the host activity's menu. onViewReady
 * hands the row binding to the layout and registers this fragment as a MenuProvider. The menu it
 * inflates holds the FAQ item that onMenuItemSelected turns into navigation to the FAQ screen, and
 * dependencies are injected through OffersComponent in initViews.
 */
package fr.lordatix.cleanarch.features.offers.cashback.gains

import androidx.activity.ActivityMenuHost
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import app.databinding.GainsBinding
import app.offers.di.OffersComponent
import app.segmentedbutton.DispatchingCallback
import app.ui.getComponent
import app.ui.navigateWithDirections
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment
import gains.GainsListItem
import gains.GainsViewState
import gains.MonthProgress
import androidx.navigation.ActionOnlyNavDirections

class GainsFragment : BaseFragment<GainsViewState, GainsViewModel, GainsBinding, OffersComponent>(R.layout.gains_fragment), MenuProvider {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /** The month columns of the top item; DispatchingCallback binds them to that row. */
    @JvmField
    val monthColumnPool = ItemBinding.of<MonthProgress>(30, R.layout.gains_month_column)

    /** DispatchingCallback picks each row's layout from its item type. */
    private val rowPool = ItemBinding.of(DispatchingCallback(7, this) as OnItemBind<GainsListItem>)

    override fun initViews() = (getComponent() as OffersComponent).injectGains(this)

    override val shouldFinishAfterError = true
    /**
     * Returning true marks the FAQ item as handled; false leaves any other item to other menu
     * providers.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean = when (menuItem.itemId) {
        R.id.cashback_menu_faq_item -> {
            navigateWithDirections(ActionOnlyNavDirections(R.id.gains_to_faq_action))
            true
        }
        else -> false
    }

    override fun onViewReady(view: View) {
        super.onViewReady(view)

        // rowPool picks the layout from the item's type.
        binding.setItems(rowPool)
        // With viewLifecycleOwner and RESUMED, the menu is added only while the view is resumed
        // and removed when it drops below that state, so it does not outlive the view.
        ActivityMenuHost.of(requireActivity()).addMenuProvider(
            this,
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
    }

    /**
     * onMenuItemSelected reacts only to cashback_menu_faq_item, so that item must stay in this
     * menu for the FAQ link to work.
     */
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.cashback_menu, menu)
    }
}
