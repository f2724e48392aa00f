/*
 * Shows the user's cards as a horizontally snapping carousel, with the chosen card's menu or PIN
 * screen hosted below in a child container. Selection runs in a loop: scroll callbacks report a
 * position to the view model, and the view model's selectedPositionEvent and selectedCardEvent
 * drive scrolling and swap the child fragment. The view model's currentPosition is the shared
 * record of the selection, and it is re-applied after returning from the FAQ screen and after the
 * PIN screen is dismissed. The card list is requested when the view is created, and page-display
 * tracking runs on each start.
 */
package fr.lordatix.feature.card.carousel

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.NO_POSITION
import app.base.fragment.ViewModelFragment
import app.databinding2.CardCarouselBinding4
import androidx.activity.ActivityMenuHost
import androidx.core.view.isVisible
import app.ui.decoration.CardCarouselFragmentArgs
import app.ui.decoration.CardCarouselViewState
import app.ui.decoration.CardItemModel
import app.ui.decoration.CarouselSpacingDecoration
import consent2.ConsentController
import app.card.CardDataCommand
import app.di4.FragmentInjector
import faq.navigation.FaqNavigator
import fr.lordatix.BR
import fr.lordatix.R
import fr.lordatix.consenttracker.StaticTrackPageParameter
import fr.lordatix.consenttracker.TrackEvent
import fr.lordatix.feature.card.retrievepin.CardPinRetrieveFragment
import fr.lordatix.feature.faq.FAQUrl
import fr.lordatix.feature.upsell.UpsellActivity
import me.tatarka.bindingcollectionadapter2.ItemBinding
import javax.inject.Inject
import ui.showActionBar

/**
 * Main cards carousel fragment.
 */
internal class CardCarouselFragment : ViewModelFragment<CardCarouselViewState, CardCarouselViewModel>(), MenuProvider {

    @Inject
    lateinit var eventTracker: ConsentController

    @Inject
    lateinit var faqNavigator: FaqNavigator

    lateinit var carouselBinding: CardCarouselBinding4
    /**
     * The same item binding serves every carousel entry, binding each CardItemModel to the BR.item
     * variable of the carousel item layout.
     */
    private val cardSelectedEvent: ItemBinding<CardItemModel> = ItemBinding.of(BR.item, R.layout.cards_carousel_item)
    /**
     * Registered at construction, because result launchers must be registered before the fragment
     * is created.
     */
    private val faqLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // On return from the FAQ screen, the carousel is brought back in line with the view
            // model's stored position.
            updateSelectedCard(position = viewModel.currentPosition)
        }

    override fun getLayoutId(): Int = R.layout.cards_carousel_fragment

    override fun onMissingPermission() {
        // Field injection happens here, so eventTracker and faqNavigator are only usable after
        // this callback has run.
        getComponent<FragmentInjector>().injectCardCarousel(this)
    }

    override fun onContentReady() {
        // The binding is cast to the concrete generated type so that the view model, items and
        // lifecycle owner can be set on it.
        carouselBinding = binding as CardCarouselBinding4
        carouselBinding.setViewModel(viewModel)
        carouselBinding.lifecycleOwner = viewLifecycleOwner
        carouselBinding.setItems(cardSelectedEvent)
        viewModel.cardsVisible.observe(viewLifecycleOwner) { carouselBinding.cardList.isVisible = it }

        val bundle = requireArguments()
        val navigationArgs = requireArguments()
        // The class loader is set before the argument is read, so values in the bundle can be
        // unparcelled with this module's classes.
        navigationArgs.classLoader = CardCarouselFragmentArgs::class.java.classLoader
        // A missing flag counts as false, so only an explicit true from the activation banner
        // changes the loading behaviour.
        viewModel.handleLoadingState(
            if (navigationArgs.containsKey("isStartedFromCardActivationBanner")) {
                navigationArgs.getBoolean("isStartedFromCardActivationBanner")
            } else {
                false
            }
        )
        // The two arguments references point to the same bundle, so this clears the fragment's
        // arguments. A later onContentReady then finds no flag and passes false, which means the
        // flag is used only once.
        bundle.clear()

        viewModel.selectedPositionEvent.observe(viewLifecycleOwner) { position ->
            updateSelectedCard(position)
        }

        // Each emission holds a card and whether the upsell banner is shown, and each one replaces
        // the child container with a fresh menu for that card.
        viewModel.selectedCardEvent.observe(viewLifecycleOwner) { (selectedCard, isUpsellBannerDisplayed) ->
            val menuFragment = CardMenuFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("card", selectedCard.cardDetails)
                    putString("unique_id", selectedCard.uniqueId)
                    putBoolean("upsell_footer", isUpsellBannerDisplayed)
                }
                // Choosing a PIN bitmap hides the carousel and replaces the menu with the PIN
                // screen, passing on the timeout and the bitmap.
                onBitmapSelected = { pinTimeout, bitmap ->
                    this@CardCarouselFragment.viewModel.setCardsVisible(false)
                    this@CardCarouselFragment.childFragmentManager.beginTransaction().apply {
                        replace(
                            R.id.cards_container,
                            CardPinRetrieveFragment().apply {
                                arguments = bundleOf("PIN_TIMEOUT" to pinTimeout, "BITMAP" to bitmap)
                                dismissAction = {
                                    // Restore explicitly the card selection
                                    this@CardCarouselFragment.viewModel.selectCard(
                                        position = this@CardCarouselFragment.viewModel.currentPosition,
                                        shouldScroll = true,
                                    )
                                }
                            },
                        )
                        // The commit is asynchronous, so the PIN fragment appears on a later
                        // frame, not within this callback.
                        commit()
                    }
                }
            }
            childFragmentManager.beginTransaction().replace(R.id.cards_container, menuFragment).commit()
        }

        viewModel.upsellBannerEvent.observe(viewLifecycleOwner) {
            val activity = requireActivity()
            activity.startActivity(Intent(activity, UpsellActivity::class.java))
        }

        val pagerSnapHelper = PagerSnapHelper()
        pagerSnapHelper.attachToRecyclerView(carouselBinding.cardList)
        // The card width dimension is passed as the spacing, so the decoration is sized from one
        // card's width.
        val spacing = resources.getDimension(R.dimen.cards_card_width).toInt()
        carouselBinding.cardList.addItemDecoration(CarouselSpacingDecoration(requireContext(), spacing))
        // Attached after the snap helper, because the listener uses it to find the snapped card.
        carouselBinding.cardList.addOnScrollListener(CardCarouselScrollListener(pagerSnapHelper, this))

        // The initial sync makes a recreated view show the position the view model kept.
        updateSelectedCard(position = viewModel.currentPosition)
    }

    private fun updateSelectedCard(position: Int) {
        val activeCardPosition = carouselBinding.cardList.focusedChild?.let { activeCard ->
            carouselBinding.cardList.getChildAdapterPosition(activeCard)
        } ?: NO_POSITION
        // The list scrolls only when the focused card does not already sit at the requested
        // position. With no focused child, NO_POSITION differs from any valid position.
        if (activeCardPosition != position) {
            carouselBinding.cardList.scrollToPosition(position)
        }

        // Every item view is rebound even when no scroll happened, so the selected item's
        // appearance refreshes.
        carouselBinding.cardList.adapter?.notifyDataSetChanged()
    }

    override fun onMenuItemSelected(menuItem: MenuItem) = when (menuItem.itemId) {
        R.id.cards_menu_faq_item -> {
            // The FAQ opens through faqLauncher, not a plain startActivity, so its result callback
            // can restore the selection.
            faqNavigator.buildIntent(FAQUrl.CARDS_MENU).run { faqLauncher.launch(this) }
            true
        }
        else -> false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The action bar is shown before inflation, on every view creation.
        showActionBar()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start, so the page display is reported again every time the fragment
        // becomes visible.
        eventTracker.trackEvent(
            TrackEvent.PAGE_DISPLAY,
            listOf(StaticTrackPageParameter.PAGE_CARDS),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.update { it }
        // Load the card list without showing the loader
        val manager = viewModel.manager
        manager.commandBus.executeWithoutShowingLoader(
            CardDataCommand(manager, viewModel.applicationState.userName, 0)
        )
        // Tied to the view lifecycle, so the menu appears only while the view is resumed and is
        // removed when the view is destroyed.
        ActivityMenuHost.of(requireActivity()).addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.cards_menu, menu)
    }

    private class CardCarouselScrollListener(
        private val snapHelper: PagerSnapHelper,
        private val fragment: CardCarouselFragment,
    ) : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Once a card is visible maximum of the screen consider it as the selected card
            if (newState == 0) {
                val layoutManager = recyclerView.layoutManager!!
                val topChildView = snapHelper.findSnapView(layoutManager)
                // findSnapView can return null, for example on an empty list, in which case
                // nothing is selected.
                if (topChildView != null) {
                    val position = layoutManager.getPosition(topChildView)
                    fragment.viewModel.selectCard(position, true)
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // The first fully visible card is considered as the selected one
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            // Returns NO_POSITION (-1) while no card is completely visible, which the check below
            // ignores. Selection during the scroll passes false, so it does not trigger a further
            // programmatic scroll.
            val position = layoutManager.findFirstCompletelyVisibleItemPosition()
            if (position >= 0) {
                fragment.viewModel.selectCard(position, false)
            }
        }
    }
}
