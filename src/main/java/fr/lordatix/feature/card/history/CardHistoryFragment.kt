/*
 * Shows a card's history screen: after calling the injector, it casts the binding, copies the
 * navigation arguments' upcoming flag and card data into the view model, and sets the title to the
 * card name and the subtitle to the card number. It then binds the model and passes each
 * navigation event to the nav controller.
 */
package fr.lordatix.feature.card.history

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.fragment.BaseFragment2
import cards.history.CardHistoryFragmentArgs
import cards.history.CardHistoryViewModel
import app.databinding2.RecyclerBinding
import app.di4.FragmentInjector
import fr.lordatix.R

class CardHistoryFragment : BaseFragment2<CardHistoryViewModel>() {
    lateinit var historyBinding: RecyclerBinding
    private val args by navArgs<CardHistoryFragmentArgs>()

    override fun getLayoutId(): Int {
        return R.layout.cards_history_fragment
    }

    override fun initViews() {
        getComponent<FragmentInjector>().injectCardHistory(this)
        historyBinding = viewDataBinding as RecyclerBinding
        historyBinding.innerBinding.isNestedScrollingEnabled = true

        // With the safe call, a null viewModel skips the argument copying, the binding and the
        // navigation observer all together.
        viewModel?.apply {
            args.apply {
                viewModel.upcoming = upcoming
                card = cardAllData
                title.set(cardAllData.cardDetails.cardName)
                subtitle.set(cardAllData.cardNumber)
            }
            historyBinding.setModel(this)
            navigationEvents.observe(viewLifecycleOwner) {
                findNavController().navigate(it)
            }
        }
    }
}
