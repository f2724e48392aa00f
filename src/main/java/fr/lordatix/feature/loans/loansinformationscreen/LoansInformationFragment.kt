/*
 * Shows the loans information screen: after injection it binds the presenter to the two-button
 * layout and opens each URL that formatArgs emits.
 */
package fr.lordatix.feature.loans.loansinformationscreen

import app.base.fragment.BaseFragment2
import app.databinding2.TwoButtonBinding
import app.loans3.LoansInfoPresenter
import fr.lordatix.R
import loans.di.LoansComponent
import ui.openUrlWithFallback

internal class LoansInformationFragment : BaseFragment2<LoansInfoPresenter>() {

    override fun getLayoutId() = R.layout.loans_info_fragment

    override fun initViews() {
        getComponent<LoansComponent>().injectLoansInformationScreen(this)
        (binding as TwoButtonBinding).model = viewModel
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so no URL
        // opens after the fragment's view is gone.
        viewModel.formatArgs.observe(viewLifecycleOwner, FunctionObserver<String?> { url ->
            requireContext().openUrlWithFallback(url!!, null)
        })
    }
}
