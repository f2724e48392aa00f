/*
 * Sets up the card activation screen: it injects dependencies, binds the view model to the layout,
 * and passes it the card id from the navigation arguments. Injection runs first in initViews, then
 * the cancel observer is registered, and the card id is set last.
 */
package fr.lordatix.feature.card.view.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import app.base.fragment.BaseFragment2
import app.databinding2.SimpleDataBinding
import app.cardactivation.CardActivationViewModel
import app.cards.args.CardActivationFragmentArgs
import app.di4.FragmentInjector
import fr.lordatix.R
import fr.lordatix.core.app.NeoApplication
import fr.lordatix.feature.desktop.bottomnav.CardsHostFragment
import app.ui.navigateWithDirections
import app.ui.requireAppCompatActivity

class CardActivationFragment : BaseFragment2<CardActivationViewModel>() {

    override fun getLayoutId() = R.layout.card_activation_fragment

    private val navArgs by navArgs<CardActivationFragmentArgs>()

    override fun initViews() {
        val context = requireContext()
        getComponent<FragmentInjector>().injectCardActivation(this)

        (binding as SimpleDataBinding).setDetailsModel(viewModel)

        // The event's value is ignored. Any cancel emission follows the action to the activation
        // success destination rather than popping back.
        viewModel.cancelEvent.observe(viewLifecycleOwner) {
            navigateWithDirections(ActionOnlyNavDirections(R.id.cards_activation_to_success_action))
        }

        viewModel.setCardId(navArgs.uniqueCardId)
    }
}
