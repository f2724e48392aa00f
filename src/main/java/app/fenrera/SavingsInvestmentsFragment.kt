/*
 * Chart side of the savings and investments analysis. initViews injects the fragment, binds the
 * view model to the layout and shows the sliding tabs that the transaction list fragments hide. It
 * then fills the period spinner and sets the medium font on the previous and next buttons.
 */
package app.fenrera

import android.view.View
import android.widget.ArrayAdapter
import app.base.fragment.BaseFragment2
import app.databinding2.BalanceHistoryBinding
import app.fenrera.di.FenreRaComponent
import app.welleren.SavingsAnalysisViewModel
import fonts.FontLoader
import fr.lordatix.R

class SavingsInvestmentsFragment : BaseFragment2<SavingsAnalysisViewModel>() {

    override fun getLayoutId(): Int = R.layout.history_analysis_savings_investments_fragment

    override fun initViews() {
        val component = getComponent<FenreRaComponent>()
        component.injectChart(this)
        val binding = binding as BalanceHistoryBinding
        binding.setViewModel(viewModel)
        val slidingTabs = requireActivity().findViewById<View>(R.id.sliding_tabs)!!
        slidingTabs.visibility = View.VISIBLE
        setupSpinner(binding)
        applyTypeface(binding)
    }

    /**
     * The font is loaded through FontLoader with this fragment's context and applied to both
     * navigation buttons.
     */
    private fun applyTypeface(binding: BalanceHistoryBinding) {
        val medium = FontLoader.load(R.font.oswald_medium, requireContext())
        binding.previousButton.setTypeface(medium)
        binding.nextButton.setTypeface(medium)
    }

    /**
     * Entries come from the fenreRaItems array, each drawn with the history_analysis_spinner_text
     * layout; no selection listener is set here.
     */
    private fun setupSpinner(binding: BalanceHistoryBinding) {
        val spinner = binding.periodSpinner
        val adapter = ArrayAdapter.createFromResource(
            requireActivity().baseContext, R.array.fenreRaItems,
            R.layout.history_analysis_spinner_text
        )
        spinner.adapter = adapter
    }
}
