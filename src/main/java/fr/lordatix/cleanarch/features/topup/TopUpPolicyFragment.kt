/*
 * Shows the top-up policy text with two limits taken from the navigation arguments. First
 * initViews hands the fragment to the component's navigateToTopUpPolicy. Then onViewReady copies
 * both limits into the view model state and observes liveState. Each state it receives redraws the
 * text with those limits.
 */
package fr.lordatix.cleanarch.features.topup

import android.view.View
import androidx.navigation.fragment.navArgs
import app.databinding.ScrollTextBinding
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment
import app.topup.navigation.TopUpNavigator
import topup.TopUpPolicyFragmentArgs
import topup.TopUpPolicyViewModel
import topup.TopUpPolicyViewState
import topup.copy
import app.ui.getComponent

class TopUpPolicyFragment :
    BaseFragment<TopUpPolicyViewState, TopUpPolicyViewModel, ScrollTextBinding, TopUpNavigator>(
        R.layout.topup_policy_fragment
    ) {
    /**
     * navArgs reads the arguments lazily on first access and throws if the fragment has no
     * arguments.
     */
    private val args: TopUpPolicyFragmentArgs by navArgs()


    override fun initViews() {
        getComponent<TopUpNavigator>().navigateToTopUpPolicy(this)
    }

    override fun onViewReady(view: View) {
        super.onViewReady(view)
        with(args) {
            // Seed the view state with the limits passed in the navigation arguments
            viewModel.updateState { state ->
                state.copy(
                    maxOperationsCount = maxOperationsCount,
                    maxDailyAmount = maxDailyAmount
                )
            }
        }
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.liveState.observe(viewLifecycleOwner, ::observeState)
    }

    private fun observeState(state: TopUpPolicyViewState) {
        // The format receives maxOperationsCount first and maxDailyAmount second, matching the
        // string's argument order.
        binding.textView.text =
            getString(R.string.topup_policy_content_3, state.maxOperationsCount, state.maxDailyAmount)

    }

    companion object
}
