/*
 * Shows the PIN retrieval error screen. Its only behaviour here is injecting its dependencies
 * through the FragmentInjector component in initViews, while BaseFragment takes the layout, state,
 * binding and view model types.
 */
package fr.lordatix.feature.card.retrievepinerror

import card.pin.error.CardPinRetrieveErrorViewModel
import card.pin.error.CardPinRetrieveErrorViewState
import app.databinding2.ModelBinding
import app.di4.FragmentInjector
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment
import app.ui.getComponent

class CardPinRetrieveErrorFragment : BaseFragment<CardPinRetrieveErrorViewState,CardPinRetrieveErrorViewModel,ModelBinding,FragmentInjector>(R.layout.card_pin_retrieve_error_fragment) {

    override fun initViews() {
        (getComponent() as FragmentInjector).injectCardPinRetrieveError(this)
    }
}
