/*
 * Shows the replacement success screen bound to its view model and sends the user back to the card
 * carousel, either when the view model emits an event or when Back is pressed.
 */
package fr.lordatix.feature.card.replacement

import androidx.activity.addCallback
import cards.limits.CardLimitNavigator
import pj.CardReplacementConfirmationViewModel
import pj.CardReplacementSuccessViewState
import pj.CardsReplacementSuccessToCarouselAction
import app.databinding2.ItemBinding4
import app.di4.FragmentInjector
import fr.lordatix.R
import app.base.fragment.ViewModelFragment
import app.ui.navigateWithDirections

class CardReplacementSuccessFragment : ViewModelFragment<CardReplacementSuccessViewState,CardReplacementConfirmationViewModel>(){
    override fun getLayoutId() = R.layout.card_replacement_success_fragment

    override fun onMissingPermission() {
        // Dependencies are injected through the FragmentInjector component in this override.
        getComponent<FragmentInjector>().injectCardReplacementSuccess(this)
    }

    override fun onContentReady() {
        (binding as ItemBinding4).setItem(viewModel)
        // Both the observer and the back callback are tied to viewLifecycleOwner, so they go away
        // with the view, and both pass false to the action.
        viewModel.events.observe(this.viewLifecycleOwner) {
            navigateWithDirections(CardsReplacementSuccessToCarouselAction(false))
        }
        // Registering this callback replaces the default back-stack pop with navigation to the
        // carousel.
        requireActivity().onBackPressedDispatcher.addCallback(this.viewLifecycleOwner) {
            navigateWithDirections(CardsReplacementSuccessToCarouselAction(false))
        }
    }

    fun setNavigator (navigator : CardLimitNavigator){}
}
