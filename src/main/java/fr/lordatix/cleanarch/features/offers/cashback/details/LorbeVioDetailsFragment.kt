/*
 * Shows the details of one cashback offer and adds a FAQ entry to the activity's options menu.
 * initViews injects the fragment from OffersComponent. onViewReady then gives the layout its item
 * binding, passes the offer id and brand from the navigation arguments to the view model's setup,
 * and registers the fragment as a menu provider.
 */
package fr.lordatix.cleanarch.features.offers.cashback.details

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.ActivityMenuHost
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import app.databinding.ItemListBinding
import app.offers.di.OffersComponent
import app.ui.getComponent
import app.ui.navigateWithDirections
import lorbevio.LorbeVioDetailsFragmentArgs
import lorbevio.LorbeVioDetailsViewModel
import lorbevio.LorbeVioDetailsViewState
import lorbevio.OfferDescriptionItem
import lorbevio.setup
import factory.ArgumentFactory
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind
class LorbeVioDetailsFragment : BaseFragment<LorbeVioDetailsViewState, LorbeVioDetailsViewModel,
    ItemListBinding, OffersComponent>(R.layout.cashback_offer_details_fragment), MenuProvider {

    private val args: LorbeVioDetailsFragmentArgs by navArgs()

    /**
     * This item binding is handed to the layout's state variable in onViewReady and decides how
     * each OfferDescriptionItem row is bound.
     */
    private val state = ItemBinding.of<OfferDescriptionItem>(ArgumentFactory(12) as OnItemBind<OfferDescriptionItem>)

    override val shouldFinishAfterError = true

    override fun initViews() {
        getComponent<OffersComponent>().injectLorbeVioDetails(this)
    }

    override fun onViewReady(view: View) {
        super.onViewReady(view)
        binding.state = state
        val offerId = args.id
        val offerName = args.brand

        viewModel.setup(offerId, offerName)

        val menuHost = ActivityMenuHost.of(requireActivity())
        // Because the provider is tied to viewLifecycleOwner at RESUMED, the menu items are added
        // only while the view is resumed. They are removed when it drops below that state, so they
        // do not outlive the view.
        menuHost.addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.cashback_menu, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Returning true marks the FAQ selection as handled, while false leaves any other item to
        // other menu providers or the activity.
        return when (menuItem.itemId) {
            R.id.cashback_menu_faq_item -> {
                navigateWithDirections(ActionOnlyNavDirections(R.id.cashback_offer_details_to_faq))
                true
            }
            else -> false
        }
    }
}
