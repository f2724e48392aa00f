/*
 * Shows a paged list of vouchers under a row of filter tabs. Dependencies are injected in
 * initViews, and onViewReady then builds the paging adapter and attaches the tab listener. The
 * view model's vouchersResult feeds the adapter, and its filterLabels creates the tabs. Each
 * onStart records a page display event.
 */
package fr.lordatix.cleanarch.features.offers.vouchers.voucherlist

import android.content.res.Resources
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.paging.CombinedLoadStates
import app.vouchers.BaseVouchersFragment
import app.databinding.VoucherListBinding
import app.offers.di.OffersComponent
import fr.lordatix.R
import fr.lordatix.consenttracker.StaticTrackPageParameter
import fr.lordatix.consenttracker.TrackEvent
import javax.inject.Inject
import kotlinx.coroutines.launch
import consent2.ConsentController
import app.ui.AppNavigator
import app.ui.getComponent
import app.ui.navigateWithDirections
import vouchers2.ToEvdaZoFragment
import vouchers2.VoucherListAdapter
import vouchers2.VoucherListFragmentArgs
import vouchers2.VoucherListViewState

class VoucherListFragment :
    BaseVouchersFragment<VoucherListViewState, VoucherListViewModel, VoucherListBinding, OffersComponent>(
        R.layout.voucher_list_fragment
    ) {

    /**
     * Assigned only in onViewReady, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var itemsPagingAdapter: VoucherListAdapter

    @Inject
    lateinit var screenManager: AppNavigator

    @Inject
    lateinit var eventTracker: ConsentController

    private val navArgs: VoucherListFragmentArgs by navArgs()

    override fun initViews() {
        (getComponent() as OffersComponent).injectVoucherList(this)
    }

    override fun onViewReady(view: View) {
        super.onViewReady(view)
        with(binding) {
            itemsPagingAdapter = VoucherListAdapter { item ->
                navigateWithDirections(ToEvdaZoFragment(item.id))
            }
            // Item decorations are recomputed on every load state change, so spacing matches the
            // items after each page arrives or the list refreshes.
            val loadStateListener: (CombinedLoadStates) -> Unit = {
                voucherRecycler.invalidateItemDecorations()
            }
            itemsPagingAdapter.addLoadStateListener(loadStateListener)
            voucherRecycler.adapter = itemsPagingAdapter
            // The listener receives the fragment so it can reach its viewModel and binding when a
            // tab changes.
            tabs.addOnTabSelectedListener(VoucherTabListener(this@VoucherListFragment))
        }
        with(viewModel) {
            vouchersResult.observe(viewLifecycleOwner) {
                // submitData is a suspend function, so it runs in the view lifecycle scope and is
                // cancelled when the view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    itemsPagingAdapter.submitData(it)
                }
            }
            filterLabels.observe(viewLifecycleOwner) { labels ->
                if (binding.tabs.tabCount == 0) {
                    labels.forEach { label ->
                        binding.tabs.addTab(
                            binding.tabs.newTab().apply {
                                customView = TextView(binding.tabs.context).apply {
                                    layoutParams = LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.WRAP_CONTENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT
                                    )
                                    setTextAppearance(R.style.LatoRegular_DarkBlue_14)
                                    gravity = Gravity.CENTER
                                    background =
                                        ContextCompat.getDrawable(context, R.drawable.vouchers_tabs_background)
                                    // Paddings are given in dp
                                    setPadding(
                                        (15 * Resources.getSystem().displayMetrics.density).toInt(),
                                        (10 * Resources.getSystem().displayMetrics.density).toInt(),
                                        (15 * Resources.getSystem().displayMetrics.density).toInt(),
                                        (10 * Resources.getSystem().displayMetrics.density).toInt()
                                    )
                                    text = label
                                }
                            }
                        )
                    }
                }
            }
        }

        // Back is overridden only when this screen was reached from outside offers; it then pops
        // via the navigation controller.
        if (navArgs.openedFromOutsideOffers) {
            setOnBackPressedAction {
                screenManager.navController.navigateUp()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the screen records another page display.
        eventTracker.trackEvent(
            TrackEvent.PAGE_DISPLAY,
            listOf(StaticTrackPageParameter.PAGE_VOUCHERS)
        )
    }
}
