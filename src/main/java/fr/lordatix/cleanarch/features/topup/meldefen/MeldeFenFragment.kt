package fr.lordatix.cleanarch.features.topup.meldefen

import android.view.View
import app.topup.navigation.TopUpNavigator
import app.databinding.AbstractMeldeFenBinding
import app.ui.getComponent
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment
import javax.inject.Inject
import me.tatarka.bindingcollectionadapter2.ItemBinding
import meldefen.MeldeFenViewState
import topup.TopUpPolicyNavigator

class MeldeFenFragment :
    BaseFragment<
            MeldeFenViewState,
            MeldeFenViewModel,
            AbstractMeldeFenBinding,
            TopUpNavigator>(R.layout.topup_token_management_fragment) {

    @Inject
    lateinit var topUpNavigationRepository: TopUpPolicyNavigator
    private val onTokenClick = ItemBinding.of(::onTokenClicked)

    // Injects this fragment's dependencies through the feature component
    override fun initViews() = getComponent<TopUpNavigator>().navigateToMeldeFen(this)

    override fun onViewReady(view: View) {
        super.onViewReady(view)

        binding.tokens = onTokenClick

        // Each token added by the view model opens the top-up policy screen with that token's
        // redirection URL and body.
        viewModel.newTokenEvent.observe(viewLifecycleOwner) { topUpData ->
            topUpNavigationRepository.showPolicy(
                requireActivity(),
                topUpData.redirectionUrl,
                topUpData.redirectionBody
            )
        }
    }

    /**
     * Any action other than the two delete actions adds a new token and ignores index. For delete
     * actions, index must be a valid position in viewState.tokens.
     */
    private fun onTokenClicked(index: Int, action: String, viewsIds: IntArray) =
        when (action) {
            Actionable.Actions.DELETE_AND_ADD_NEW -> viewModel.deleteTokenAndAddNew(viewState.tokens[index])
            Actionable.Actions.DELETE -> viewModel.deleteToken(viewState.tokens[index])
            else -> viewModel.addNewToken()
        }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
