/*
 * Shows the top-up token management screen, built on BaseFragment with its view state, view model,
 * binding and navigator types. Once the view is ready, it gives the item binding to the layout and
 * observes the view model's newTokenEvent. It passes each emitted TopUpData's redirection URL and
 * body, with the host activity, to the injected policy navigator.
 */
package fr.lordatix.cleanarch.features.topup.meldefen

import android.view.View
import app.topup.navigation.TopUpNavigator
import app.databinding.AbstractMeldeFenBinding
import app.ui.getComponent
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment
import javax.inject.Inject
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind
import app.dispatch.TaggedCallback
import meldefen.TokenManagementItemModel
import meldefen.MeldeFenViewState
import topup.TopUpPolicyNavigator

class MeldeFenFragment :
    BaseFragment<
            MeldeFenViewState,
            MeldeFenViewModel,
            AbstractMeldeFenBinding,
            TopUpNavigator>(R.layout.topup_token_management_fragment) {

    /**
     * Lateinit, so it must be injected before the observer set up in onViewReady first fires;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var topUpNavigationRepository: TopUpPolicyNavigator
    // Each token row gets its layout and the two delete handlers, each asking for confirmation first.
    private val onTokenClick = ItemBinding.of(TaggedCallback(9, this) as OnItemBind<TokenManagementItemModel>)

    // Injects this fragment's dependencies through the feature component
    override fun initViews() = getComponent<TopUpNavigator>().navigateToMeldeFen(this)

    override fun onViewReady(view: View) {
        super.onViewReady(view)

        binding.setTokens(onTokenClick)

        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and a
        // recreated view registers a single fresh one.
        viewModel.newTokenEvent.observe(viewLifecycleOwner) { topUpData ->
            topUpNavigationRepository.showPolicy(
                requireActivity(),
                topUpData.redirectionUrl,
                topUpData.redirectionBody
            )
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
