/*
 * Binds the monthly balance chart screen to its view model, makes the activity's tab strip
 * visible, fills the period spinner and puts one font on the previous and next buttons. initViews
 * runs the component call before the binding reads viewModel. It then casts the generic binding to
 * BalanceChartBinding and passes it to the two setup helpers, so the layout from getLayoutId must
 * inflate to that binding type.
 */
package app.fenrera

import android.view.View
import android.widget.ArrayAdapter
import app.base.fragment.BaseFragment2
import app.databinding2.BalanceChartBinding
import app.fenrera.di.FenreRaComponent
import app.welleren.MonthlyBalanceViewModel
import fonts.FontLoader
import fr.lordatix.R

class FenreRaBalanceFragment : BaseFragment2<MonthlyBalanceViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.history_analysis_balance_fragment
    }

    override fun initViews() {
        getComponent<FenreRaComponent>().injectAdapter(this)
        (binding as BalanceChartBinding).also {
            it.chartModel = viewModel
            // The !! throws if the hosting activity has no view with the sliding_tabs id, so this
            // screen needs an activity that contains one.
            requireActivity().findViewById<View>(R.id.sliding_tabs)!!.visibility = View.VISIBLE
            setupSpinner(it)
            applyTypeface(it)
        }
    }

    private fun setupSpinner(balanceBinding: BalanceChartBinding) {
        val spinner =  balanceBinding.periodSpinner
        // Spinner entries come from fenreRaItems, the same list and item layout used by
        // the expenses and incomes history screens.
        ArrayAdapter.createFromResource(
            requireActivity().baseContext,
            R.array.fenreRaItems,
            R.layout.history_analysis_spinner_text
        ).also {
                adapter -> spinner.setAdapter(adapter)        }
    }

    private fun applyTypeface(balanceBinding: BalanceChartBinding) {
        // The font is loaded once per initViews call, and the same font object is set on both
        // buttons.
        FontLoader.load(R.font.oswald_medium, requireContext()).also { font ->
            balanceBinding.previousButton.setTypeface(font)
            balanceBinding.nextButton.setTypeface(font)
        }
    }
}
