/*
 * Shows cashback offers as a row of universe chips plus a recycler whose adapter wraps a
 * CashbackPagerAdapter. onViewReady builds the pager adapter first, then the delegating adapter
 * around it. It then observes the view model's paging data and submits each emission from a
 * coroutine. Clicking an unselected chip marks it in the view model and refreshes offers for its
 * key. Every chip click resets the pager to the first page. The fragment also adds a FAQ menu
 * while resumed and logs a page-display event on every start.
 */
package fr.lordatix.cleanarch.features.offers.cashback

import androidx.activity.ActivityMenuHost
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.biometric.u_2
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import app.cashback.ui.CashbackFragmentArgs
import app.cashback.ui.CashbackPagerAdapter
import app.cashback.ui.CashbackUniverseItem
import app.cashback.ui.CashbackViewState
import app.loading.ItemCallback
import consent2.ConsentController
import app.databinding.CashbackBinding
import app.offers.di.OffersComponent
import fr.lordatix.BR
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment
import fr.lordatix.consenttracker.StaticTrackPageParameter
import fr.lordatix.consenttracker.TrackEvent
import javax.inject.Inject
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.ItemBinding
import app.ui.AppNavigator
import app.ui.getComponent
import app.ui.navigateWithDirections

class CashbackFragment :
    BaseFragment<CashbackViewState, CashbackViewModel, CashbackBinding, OffersComponent>(R.layout.cashback_fragment), MenuProvider {

    private val navArgs: CashbackFragmentArgs by navArgs()

    @Inject
    lateinit var screenManager: AppNavigator

    /**
     * Set in onViewReady; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var itemPagingAdapter: MapDelegateInterface

    lateinit var cashBackViewPagerAdapter: CashbackPagerAdapter

    @Inject
    lateinit var eventTracker: ConsentController

    override val backButtonEnabled: Boolean = true

    /**
     * Built when the fragment is constructed, but the listener touches the view model and pager
     * adapter only when a chip is clicked, after onViewReady.
     */
    private val offerChipAdapter =
        ItemBinding.of<CashbackUniverseItem>(BR.item, R.layout.cashback_offer_chip_item).apply {
            bindExtra(BR.listener, ItemCallback { item: CashbackUniverseItem -> onChipClicked(this@CashbackFragment, item) })
        }

    override fun initViews() {
        getComponent<OffersComponent>().injectCashback(this)
    }

    /**
     * Only the FAQ item is handled; returning false lets other menu providers handle anything
     * else.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.cashback_menu_faq_item) {
            navigateWithDirections(ActionOnlyNavDirections(R.id.cashback_offers_to_faq))
            return true
        } else {
            return false
        }
    }

    override fun onViewReady(view: View) {
        super.onViewReady(view)
        // This must exist before the next step, which passes it in and whose callback writes its
        // currentPage.
        cashBackViewPagerAdapter = CashbackPagerAdapter(this)
        itemPagingAdapter = MapDelegateInterface(
            cashBackViewPagerAdapter,
            { position: Int -> cashBackViewPagerAdapter.currentPage = position }
        )
        binding.itemsRecycler.adapter = itemPagingAdapter
        binding.setItems(offerChipAdapter)
        viewModel.getOffers().observe(
            viewLifecycleOwner,
            Observer { pagingData ->
                viewLifecycleOwner.lifecycleScope.launch {
                    itemPagingAdapter.submitData(pagingData)
                }
            }
        )
        if (navArgs.openedFromOutsideOffers) {
            setOnBackPressedAction { screenManager.navController.popBackStack() }
        }

        // Tied to the view lifecycle at RESUMED, so the menu shows only while resumed and is
        // removed when the view goes away.
        ActivityMenuHost.of(requireActivity()).addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun onStart() {
        super.onStart()
        // Runs on each onStart, so returning to this screen logs another page display.
        eventTracker.trackEvent(
            TrackEvent.PAGE_DISPLAY,
            u_2.M(StaticTrackPageParameter.PAGE_CASHBACK)
        )
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.cashback_menu, menu)
    }

    companion object {
        const val INITIAL_PAGE = 0

        @JvmStatic
        fun onChipClicked(fragment: CashbackFragment, item: CashbackUniverseItem) =
            with(fragment) {
                viewModel.run {
                    // Clicking an already selected chip skips the view-model calls, but the page
                    // reset below still runs.
                    if (!item.isSelected) {
                        universeItemClicked(item)
                        refreshCashbackOffers(item.key)
                    }
                }

                // Any chip click returns the pager to page 0, e.g. from page 3 back to 0.
                cashBackViewPagerAdapter.currentPage = INITIAL_PAGE
            }
    }
}
