/*
 * Shows a horizontally snapping carousel of card designs, with a row of tab icons that follows the
 * carousel position. onViewCreated copies the navigation arguments into the view model and runs a
 * CardDataCommand. onContentReady observes itemCount, to rebuild the tabs, and scrollPosition, to
 * scroll and fill the text fields from the view model's state. User scrolling flows back the other
 * way: PageScrollListener selects the tab under the first fully visible item while moving. When
 * the scroll settles, it hands the snapped position to viewModel.selectItem, which posts
 * scrollPosition again. carouselBinding is lateinit and is assigned in onContentReady, before any
 * observer or listener reads it.
 */
package fr.lordatix.feature.card.replacement

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.s_2
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import app.base.fragment.ViewModelFragment
import app.card.CardDataCommand
import pj.CardReplacementCarouselFragmentArgs
import pj.CardReplacementCarouselModel
import pj.CardReplacementCarouselViewState
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayout
import app.databinding2.CardReplacementCarouselBinding
import app.ui.decoration.CarouselSpacingDecoration
import app.di4.FragmentInjector
import fr.lordatix.BR
import fr.lordatix.R
import me.tatarka.bindingcollectionadapter2.ItemBinding
import app.ui.navigateWithDirections

internal class CardReplacementCarouselFragment : ViewModelFragment<CardReplacementCarouselViewState, CardReplacementCarouselViewModel>() {

    /**
     * Every carousel item is inflated from card_replacement_carousel_item, with the model bound to
     * BR.item and this fragment passed as the BR.fragment extra so the item layout can call back
     * into it.
     */
    val clickHandler: ItemBinding<CardReplacementCarouselModel> = ItemBinding.of { itemBinding, _, _ ->
        itemBinding.set(BR.item, R.layout.card_replacement_carousel_item).bindExtra(BR.fragment, this)
    }
    lateinit var carouselBinding: CardReplacementCarouselBinding
    /**
     * 42dp converted to pixels with the system display density, e.g. density 2.0 gives 84 px; it
     * is used as both width and height of each tab icon.
     */
    private val cardWidth = (42 * Resources.getSystem().displayMetrics.density).toInt()
    private val args by navArgs<CardReplacementCarouselFragmentArgs>()

    override fun getLayoutId() = R.layout.card_replacement_carousel_fragment

    override fun onMissingPermission() {
        getComponent<FragmentInjector>().injectCardReplacementCarousel(this)
    }

    override fun onContentReady() {
        carouselBinding = viewDataBinding as CardReplacementCarouselBinding
        carouselBinding.setViewModel(viewModel)
        carouselBinding.lifecycleOwner = viewLifecycleOwner
        carouselBinding.setItems(clickHandler)
        val viewModel = viewModel
        // Each posted position scrolls the carousel and then shows that card's texts; the !! and
        // the index require the state to already hold a card at that position.
        viewModel.scrollPosition.observe(viewLifecycleOwner) {position ->
            scrollToPosition(position)
            val data = viewModel.state.value!!.cards[position]
            carouselBinding.fourthTextView.text = data.cardTitle
            carouselBinding.firstTextView.text = data.description

            // Both fee lines share one visibility, decided by the same test on feeAmount, so they
            // appear or hide together.
            carouselBinding.thirdTextView.visibility = if (!s_2.X(data.feeAmount)) View.VISIBLE else View.GONE
            carouselBinding.secondTextView.visibility = if (!s_2.X(data.feeAmount)) View.VISIBLE else View.GONE
            carouselBinding.thirdTextView.text = data.feeInformationText
            carouselBinding.secondTextView.text = data.feeComment
        }

        viewModel.itemCount.observe(viewLifecycleOwner) { count ->
            if (carouselBinding.tabLayout.tabCount != count) {
                carouselBinding.tabLayout.removeAllTabs()
                for (i in 0 until count) {
                    val defaultTabIconResId = R.drawable.card_picker_default_image
                    val tabIconSize: Int = cardWidth
                    val tab: TabLayout.Tab = carouselBinding.tabLayout.newTab()
                    // Each tab gets a square ImageView of cardWidth pixels with 4dp padding on
                    // every side.
                    val iconView = ImageView(context).apply {
                        layoutParams = ViewGroup.LayoutParams(tabIconSize, tabIconSize)
                        val padding = (4 * Resources.getSystem().displayMetrics.density).toInt()
                        setPadding(padding, padding, padding, padding)
                    }

                    tab.setCustomView(iconView)
                    // A resource id, if present, is set directly; a url, if present, is loaded by
                    // Glide with a spinning placeholder, circle crop, and the default picker image
                    // on error.
                    viewModel.state.value!!.cards[i].pickerUrl?.run {
                        resourceId?.let(iconView::setImageResource)
                        url?.let { url ->
                            Glide.with(iconView.context)
                                .load(url)
                                .placeholder(CircularProgressDrawable(iconView.context).apply {
                                    strokeWidth = 6f
                                    centerRadius = 30f
                                    start()
                                })
                                .apply(RequestOptions.circleCropTransform())
                                .error(defaultTabIconResId)
                                .into(iconView)
                        }

                    }
                    carouselBinding.tabLayout.addTab(tab)
                }
                // The tabs only mirror the carousel position
                carouselBinding.tabLayout.touchables.forEach { it.isEnabled = false }
            }
        }

        viewModel.navigationEvents.observe(viewLifecycleOwner) { directions ->
            navigateWithDirections(directions)
        }
        carouselBinding.tabLayout.addOnTabSelectedListener(TabSelectionListener())
        // Makes flings stop with one item snapped in place; PageScrollListener asks this same
        // helper for the snapped view.
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(carouselBinding.recyclerView)

        val spacing = resources.getDimension(R.dimen.cards_card_width).toInt()
        val carouselDecoration = CarouselSpacingDecoration(requireContext(), spacing)

        with(carouselBinding.recyclerView) {
            setHasFixedSize(true)
            addItemDecoration(carouselDecoration)
            addOnScrollListener(PageScrollListener(snapHelper, this@CardReplacementCarouselFragment))
        }
        // With selectedIndex still -1, scrollToPosition skips the scroll and only refreshes the
        // adapter.
        scrollToPosition(viewModel.selectedIndex)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model's onEventMainThread reads uniqueId and cardNumber, which are lateinit and
        // throw if read before being set here.
        val uniqueId = args.uniqueId
        val cardNumber = args.cardNumber
        val cardType = args.cardType
        viewModel.uniqueId = uniqueId
        viewModel.cardNumber = cardNumber
        viewModel.cardType = cardType
        viewModel.manager.commandBus.execute(CardDataCommand(viewModel.manager, uniqueId, 1))
    }

    /**
     * Scrolls only for a non-negative position that differs from the focused child's adapter
     * position (-1 when nothing is focused). For example, position 2 with the focused child
     * already at 2 skips the scroll. The adapter is refreshed in every case, so items rebind even
     * without a scroll.
     */
    fun scrollToPosition(position: Int) {
        val currentChildPosition = carouselBinding.recyclerView.focusedChild?.let { carouselBinding.recyclerView.getChildAdapterPosition(it) } ?: -1
        if (position >= 0) {
            if (currentChildPosition != position) {
                carouselBinding.recyclerView.smoothScrollToPosition(position)
            }
        }
        carouselBinding.recyclerView.adapter?.notifyDataSetChanged()
    }

    private class TabSelectionListener : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        /**
         * The selected tab gets the circle border and onTabUnselected clears it, so only the tab
         * matching the current card shows a border.
         */
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.customView?.setBackgroundResource(R.drawable.card_replacement_circle_border)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            tab.customView?.background = null
        }
    }

    /**
     * Holds the fragment so it can reach both the view model and the tab layout.
     */
    private class PageScrollListener(private val snapHelper: PagerSnapHelper,
                                     private val fragment: CardReplacementCarouselFragment) : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Selection is reported only once scrolling settles; when there is no snapped view,
            // nothing is reported.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val snapView = snapHelper.findSnapView(recyclerView.layoutManager!!)
                if (snapView != null) {
                    val position = recyclerView.layoutManager!!.getPosition(snapView)
                    fragment.viewModel.selectItem(position)
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // The cast requires the RecyclerView to use a LinearLayoutManager.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
            // findFirstCompletelyVisibleItemPosition returns -1 while no item is fully visible, so
            // the tab stays unchanged mid-swipe.
            if (firstVisibleItemPosition >= 0) {
                fragment.carouselBinding.tabLayout.getTabAt(firstVisibleItemPosition)?.select()
            }
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
