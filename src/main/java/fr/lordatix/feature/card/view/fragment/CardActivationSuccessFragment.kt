/*
 * Shows the activation success screen. The screen opens login when its view model emits an event,
 * and back presses lead to the card carousel. The session navigator is injected only in
 * onMissingPermission, so that hook must run before onContentReady. Otherwise the lateinit field
 * throws when the first event arrives.
 */
package fr.lordatix.feature.card.view.fragment

import androidx.activity.addCallback
import app.base.fragment.ViewModelFragment
import app.databinding2.ItemBindingBase
import app.cardactivation.CardActivationStateHolder
import app.cardactivation.CardActivationViewState
import app.cards.args.CardsActivationSuccessToCarouselAction
import app.di4.FragmentInjector
import fr.lordatix.R
import fr.lordatix.core.app.NeoApplication
import fr.lordatix.feature.desktop.bottomnav.CardsHostFragment
import javax.inject.Inject
import app.session3.SessionNavigator
import app.ui.navigateWithDirections
import app.ui.requireAppCompatActivity

class CardActivationSuccessFragment : ViewModelFragment<CardActivationViewState, CardActivationStateHolder>() {

    override fun getLayoutId() = R.layout.card_activation_success_fragment

    /**
     * Set by injectCardActivationSuccess in onMissingPermission. It is read inside the events
     * observer.
     */
    @Inject
    lateinit var navigationRepository: SessionNavigator

    public override fun onMissingPermission() {
        val context = requireContext()
        getComponent<FragmentInjector>().injectCardActivationSuccess(this)
    }

    override fun onContentReady() {
        (binding as ItemBindingBase).setItem(viewModel)
        // Every emission opens login, whatever value it carries. The observer stops with the view
        // lifecycle.
        viewModel.events.observe(viewLifecycleOwner) {
            navigationRepository.openLogin()
        }

        // Added with the view lifecycle owner, so it is removed from the activity's dispatcher with the view;
        // back goes to the carousel with false.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { navigateWithDirections(CardsActivationSuccessToCarouselAction(false)) }
    }
}
