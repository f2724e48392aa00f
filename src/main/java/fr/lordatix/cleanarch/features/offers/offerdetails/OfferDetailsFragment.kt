/*
 * Shows an offer's details in a tabbed pager that is filled from the view model's state. The
 * screen takes its input from navigation arguments, sets up the pager adapter, tab layout and
 * loading animation, and then hands the arguments to OfferDetailsViewModel. Each new liveState
 * replaces the pager items through ItemsObserver. Each actionEvent opens UpsellActivity.
 */
package fr.lordatix.cleanarch.features.offers.offerdetails

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import app.databinding.OfferDetailsBinding
import app.offerdetails.OffersBaseFragment
import app.offers.di.OffersComponent
import app.offers4.OfferDetailsFragmentArgs
import app.offers4.OfferDetailsPagerAdapter
import app.offers4.OfferDetailsViewState
import app.ui.getComponent
import fr.lordatix.R
import fr.lordatix.core.extensions.setupWithViewPager
import fr.lordatix.feature.upsell.UpsellActivity

class OfferDetailsFragment :
    OffersBaseFragment<OfferDetailsViewState, OfferDetailsViewModel, OfferDetailsBinding>(R.layout.offer_details_fragment) {

    override val shouldShowBottomNav = true

    private val args: OfferDetailsFragmentArgs by navArgs()

    override fun initViews() {
        getComponent<OffersComponent>().injectOfferDetails(this)
    }

    override fun onViewReady(view: View) {
        super.onViewReady(view)

        // talviraTarget may be null; when present it becomes the view model's insuranceSessionId,
        // which onSessionValid then tries first for the redirection link.
        val insuranceSessionId = args.talviraTarget

        // Custom back handling applies only when a talvira target was passed or the screen was
        // opened from outside offers; it pops the navigation back stack.
        if (insuranceSessionId != null || args.openedFromOutsideOffers) {
            setOnBackPressedAction { screenManager.navController.popBackStack() }
        }

        with(binding) {

            // Inside this block this is the activity, so both the pager adapter and the upsell
            // Intent receive the activity.
            with(requireActivity()) {
                val adapter = OfferDetailsPagerAdapter(this)

                offerPager.adapter = adapter
                tabLayout.setupWithViewPager(offerPager)

                loadingAnimation.setAnimationFromUrl(args.offerDetails.imageUrl)

                // Both observers are bound to viewLifecycleOwner, so they stop receiving updates
                // once the fragment's view is destroyed.
                viewModel.liveState.observe(viewLifecycleOwner, ItemsObserver(adapter))
                viewModel.actionEvent.observe(viewLifecycleOwner) {
                    startActivity(Intent(this, UpsellActivity::class.java))
                }

                // offerDetailsData is lateinit in the view model, so reading it before this
                // assignment throws UninitializedPropertyAccessException.
                with(viewModel) {
                    offerDetailsData = args.offerDetails
                    shouldFetchData = args.offerOpenedFirstTime
                    this.insuranceSessionId = insuranceSessionId
                }
            }
        }

    }

    private class ItemsObserver(private val adapter: OfferDetailsPagerAdapter) :
        Observer<OfferDetailsViewState> {
        /**
         * Each new state replaces the adapter's whole item list rather than merging it with the
         * old one.
         */
        override fun onChanged(state: OfferDetailsViewState) {
            adapter.setItems(state.items)
        }
    }

}
