/*
 * Offers screen that, on view setup, either hands its navigation target straight to the view model
 * or builds a sectioned offer list with tabs. Tabs and list stay in step both ways. A tab tap
 * scrolls to its section, and scrolling reselects the matching tab. The shared selectedTabPosition
 * keeps a tapped tab highlighted while the smooth scroll passes earlier sections. Items come once
 * from the view model's live state, and clicks and tab taps are reported to the consent controller
 * before the view model handles them.
 */
package fr.lordatix.cleanarch.features.offers.offerlist

import fr.lordatix.feature.upsell.UpsellActivity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import consent2.ConsentController
import app.databinding.OfferListBinding
import app.offers.di.OffersComponent
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.LinearLayoutManagerWithSmoothScroller
import fr.lordatix.consenttracker.StaticTrackPageParameter
import fr.lordatix.consenttracker.TrackEvent
import fr.lordatix.domain.model.offers.TalviraTarget
import app.ui.getComponent
import javax.inject.Inject
import app.offerdetails.OffersBaseFragment
import offers.OfferListFragmentArgs
import offers.OfferListViewState
import offers.OffersAdapter
import offers.OffersSectionHeader
import offers.ToCashbackAction
import offers.ToVouchersAction
import ui.TabSelectedListener
import ui.showActionBar

class OfferListFragment : OffersBaseFragment<OfferListViewState, OfferListViewModel, OfferListBinding>(R.layout.offer_list_fragment) {

    override val showToolbar = true
    private val navArguments by navArgs<OfferListFragmentArgs>()
    /**
     * Filled by injectOfferList in initViews; onStart and both click paths use it.
     */
    @Inject internal lateinit var eventTracker: ConsentController
    /**
     * Assigned only in the list branch of onViewReady. The scroll listener, tab listener and
     * onTabSelected read it, and they are also only registered in that branch.
     */
    private lateinit var itemsAdapter: OffersAdapter

    override fun initViews() {
        getComponent<OffersComponent>().injectOfferList(this)
    }

    @Suppress("IMPLICIT_CAST_TO_ANY")
    override fun onViewReady(view: View) {
        super.onViewReady(view)

        val persoComAction = navArguments.talviraTarget

        // A Talvira target takes priority over an action/product pair. In both of those branches
        // no adapter, tabs or observers are set up.
        if (persoComAction != TalviraTarget.NONE) {
            when (persoComAction) {
                TalviraTarget.CASHBACK -> viewModel.showMessage(ToCashbackAction(true))
                TalviraTarget.VOUCHERS -> viewModel.showMessage(ToVouchersAction())
                else -> viewModel.launchCoroutine { viewModel.proceedWithTalviraTarget(persoComAction) }
            }
        } else {
            val compoundActionType = navArguments.offersActionAndProductType
            if (compoundActionType != null) {
                viewModel.launchCoroutine {
                    viewModel.proceedWithActionAndProductType(
                            compoundActionType,
                            navArguments.openedFromOutsideOffers
                    )
                }
            } else {
                binding.run {

                    // On a section click, tracking happens only when the section has a track
                    // parameter; the view model call always runs.
                    itemsAdapter = OffersAdapter { section ->
                        val trackParameter = section.trackParameter
                        if (trackParameter != null) {
                            eventTracker.trackEvent(
                                    TrackEvent.CLICK_NAVIGATION,
                                    listOf(StaticTrackPageParameter.PAGE_SERVICES),
                                    mapOf(
                                            Pair("click", trackParameter.value())
                                    )
                            )
                        }
                        viewModel.launchCoroutine {
                            viewModel.onSectionItemClicked(section)
                        }
                    }
                    offerList.layoutManager = LinearLayoutManagerWithSmoothScroller(RecyclerView.VERTICAL)
                    offerList.run {
                        setOnScrollChangeListener { _, _, _, _, _ ->
                            val position = DEFAULT_POSITION

                            val linearLayoutManager = binding.offerList.layoutManager as LinearLayoutManagerWithSmoothScroller
                            val firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition()
                            val scrolledToEnd = !binding.offerList.canScrollVertically(1)
                            // At the bottom, the last section is forced even if its header is not
                            // the first visible item, so a short final section can still get its
                            // tab.
                            val sectionIndex = if (scrolledToEnd)
                                itemsAdapter.sectionPositions.values.size - 1
                            else
                                itemsAdapter.getSectionForPosition(firstVisiblePosition)
                            // A tab picked by the user wins until the list has scrolled past it
                            val selectedTab = this@OfferListFragment.selectedTabPosition
                            // Example: the user taps tab 3 and the list scrolls down through
                            // sections 0, 1, 2, 3, all ≤ 3, so tab 3 stays selected. When section
                            // 4 becomes first visible, the pick is cleared to -1 and the tabs
                            // follow the scroll again.
                            val tabIndex = if (selectedTab != -1 && sectionIndex <= selectedTab) {
                                selectedTab
                            } else {
                                selectedTabPosition = -1
                                sectionIndex
                            }
                            tabs.run {
                                // Listeners are removed around select() so this programmatic
                                // selection does not run onTabSelected, which would set
                                // selectedTabPosition and start another smooth scroll.
                                clearOnTabSelectedListeners()
                                getTabAt(tabIndex)?.select()
                                addOnTabSelectedListener(TabSelectedListener { onTabSelected(it) })
                            }
                        }
                        adapter = itemsAdapter
                    }

                    viewModel.run {
                        upsellBannerEvent.observe(viewLifecycleOwner) {
                            startActivity(Intent(requireActivity(), UpsellActivity::class.java))
                        }
                        liveState.observe(viewLifecycleOwner, Observer<OfferListViewState> { offersViewState ->
                            if (!viewModel.liveState.value!!.hasTabsAndItemsSet && !offersViewState.inProgress) {
                                itemsAdapter.setItems(offersViewState.offersItems)
                                updateTabsAndItemsSet()
                                tabs.addOnTabSelectedListener(TabSelectedListener { onTabSelected(it) })
                            }
                        })
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The action bar is shown before the base class inflates the layout.
        showActionBar()
        return super.onCreateView(
                inflater,
                container,
                savedInstanceState
        )
    }

    /**
     * -1 means no tab picked by the user; otherwise it holds the tapped tab index, which the
     * scroll listener honours.
     */
    private var selectedTabPosition = -1

    private fun onTabSelected(tab: TabLayout.Tab) {
        // Maps the tab index to the adapter position of that section's header. The same index is
        // used to look up the header in the view model's item list, so both lists must share
        // ordering.
        val sectionIndex = itemsAdapter.getPositionForSection(tab.position)
        val currentState = viewModel.liveState.value!!
        val item = currentState.offersItems[sectionIndex]

        if (item is OffersSectionHeader) {
            val trackParameter = item.trackParameter
            if (trackParameter != null) {
                eventTracker.trackEvent(
                        TrackEvent.CLICK_NAVIGATION,
                        listOf(StaticTrackPageParameter.PAGE_SERVICES),
                        mapOf(
                                Pair("click", trackParameter.value())
                        )
                )
            }
        }

        selectedTabPosition = tab.position

        binding.run {
            // Only the first tab expands the app bar; every other tab collapses it.
            appBar.setExpanded(tab.position == 0, true)
            offerList.smoothScrollToPosition(itemsAdapter.getPositionForSection(tab.position))
        }
    }

    override fun onStart() {
        super.onStart()
        // Reported on every start, so returning to the screen counts as another page display.
        eventTracker.trackEvent(TrackEvent.PAGE_DISPLAY, listOf(StaticTrackPageParameter.PAGE_SERVICES))
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

}
