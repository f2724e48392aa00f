/*
 * Shows the replacement information screen for one card. onContentReady binds the view model to
 * the layout and forwards its navigationEvent to navigation. onStart copies the navigation
 * arguments into the view model and runs FetchUpsellOrKycCommand.
 */
package fr.lordatix.feature.card.replacement

import androidx.navigation.fragment.navArgs
import app.base.fragment.ViewModelFragment
import app.card.FetchUpsellOrKycCommand
import pj.CardReplacementInformationFragmentArgs
import pj.CardReplacementInformationViewState
import app.databinding2.CardReplacementBinding
import app.di4.FragmentInjector
import fr.lordatix.R
import app.ui.navigateWithDirections

internal class CardReplacementInformationFragment : ViewModelFragment<CardReplacementInformationViewState, CardReplacementInformationViewModel>() {

    private val args by navArgs<CardReplacementInformationFragmentArgs>()
    override fun getLayoutId() = R.layout.card_replacement_information_fragment

    override fun onMissingPermission() {
        getComponent<FragmentInjector>().injectCardReplacementInformation(this)
    }

    override fun onContentReady() {
        val cardReplacementBinding = viewDataBinding as CardReplacementBinding
        cardReplacementBinding.lifecycleOwner = viewLifecycleOwner
        cardReplacementBinding.setViewModel(viewModel)
        viewModel.navigationEvent.observe(viewLifecycleOwner) { directions ->
            navigateWithDirections(directions)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to this screen resets the arguments and issues the
        // command again.
        with(viewModel) {
            setAddressInfo(args.uniqueId)
            setCardNumber(args.cardNumber)
            // maskedCardNumber is taken from the cardVisualId argument, not from cardNumber.
            maskedCardNumber = args.cardVisualId
            manager.commandBus.execute(FetchUpsellOrKycCommand(manager, 1))
        }
    }
}
