/*
 * Shows the details of one card history operation. initViews injects dependencies, then copies the
 * navigation arguments (transaction id, upcoming flag, category, amount and operation name) into
 * the view model before binding it to the layout.
 */
package fr.lordatix.feature.card.details

import androidx.navigation.fragment.navArgs
import app.base.fragment.BaseFragment2
import app.databinding2.ContentDetailsBinding
import app.di4.FragmentInjector
import carddetails.CardHistoryDetailsFragmentArgs
import carddetails.CardHistoryDetailsViewModel
import fr.lordatix.R

class CardHistoryDetailsFragment : BaseFragment2<CardHistoryDetailsViewModel>() {

    override fun getLayoutId() = R.layout.card_history_details_fragment

    val args by navArgs<CardHistoryDetailsFragmentArgs>()

    lateinit var detailsBinding: ContentDetailsBinding

    override fun initViews() {
        getComponent<FragmentInjector>().injectCardHistoryDetails(this)

        detailsBinding = viewDataBinding as ContentDetailsBinding
        // The view model is filled inside also before setDetails receives it, so the first bind
        // already sees the argument values.
        detailsBinding.also { binding ->
            binding.setDetails(viewModel.also { viewModel ->
                viewModel.transactionId = args.transactionId
                viewModel.upcoming = args.isUpcoming
                viewModel.categoryTypeField.set(args.categoryType)
                viewModel.subtitle.set(args.categoryName)
                viewModel.amountField.set(args.amount)
                viewModel.titleText.set(args.operationName)
            })
        }
    }

}
