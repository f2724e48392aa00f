package fr.lordatix.cleanarch.features.offers.cashback.gains

import androidx.activity.ActivityMenuHost
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import app.databinding.GainsBinding
import app.databinding.GainsSectionBinding
import app.offers.di.OffersComponent
import app.segmentedbutton.DispatchingCallback
import app.ui.getComponent
import app.ui.navigateWithDirections
import me.tatarka.bindingcollectionadapter2.ItemBinding
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment
import gains.GainsHeaderItem
import gains.GainsListItem
import gains.GainsSectionHeaderItem
import gains.GainsSectionItem
import gains.GainsTopItem
import gains.GainsViewState
import gains.MonthProgress
import androidx.navigation.ActionOnlyNavDirections

class GainsFragment : BaseFragment<GainsViewState, GainsViewModel, GainsBinding, OffersComponent>(R.layout.gains_fragment), MenuProvider {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    private val monthColumnPool = ItemBinding.withLayout<MonthProgress>(30, R.layout.gains_month_column)
    private val rowPool = ItemBinding.withCallback<GainsListItem>(
        DispatchingCallback(fr.lordatix.BR.item)
            .add<GainsHeaderItem>(fr.lordatix.BR.item, R.layout.gains_header)
            .add<GainsTopItem>(fr.lordatix.BR.item, R.layout.gains_top)
            .add<GainsSectionHeaderItem>(fr.lordatix.BR.item, R.layout.gains_section_header)
            .add<GainsSectionItem>(fr.lordatix.BR.item, R.layout.gains_section) { helper, item ->
                val binding: GainsSectionBinding = helper.getBinding()
                // GONE rather than INVISIBLE, so a hidden connector line also gives up its space.
                // The view model turns it off for the last row of each month.
                binding.topLine.visibility = if (item.shouldDisplayTopLine) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
    )

    override fun initViews() = (getComponent() as OffersComponent).injectGains(this)

    override val shouldFinishAfterError = true
    /**
     * Returning true marks the FAQ entry as handled. Returning false leaves any other item to
     * other providers.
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

        // rowPool picks the layout from the item's class. Each item type needs a matching add
        // entry.
        getBinding().items = rowPool
        // Bound to viewLifecycleOwner with RESUMED, so the menu is shown only while resumed. It is
        // removed when the view is destroyed, so a recreated view does not stack a second copy.
        ActivityMenuHost.of(requireActivity()).addMenuProvider(
            this,
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.cashback_menu, menu)
    }
}
