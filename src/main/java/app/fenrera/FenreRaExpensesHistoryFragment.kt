/*
 * Sets up the expenses history chart. It binds ExpensesViewModel as the layout model, shows the
 * tab strip, fills the period spinner from a string array and sets one font on the two option
 * views. initViews follows the same order as the balance and incomes history screens: component
 * call, binding cast, then spinner and font setup.
 */
package app.fenrera

import android.view.View
import android.widget.ArrayAdapter
import app.base.fragment.BaseFragment2
import app.databinding2.FenreRaBindingBase
import app.fenrera.di.FenreRaComponent
import app.welleren.ExpensesViewModel
import fonts.FontLoader
import fr.lordatix.R

class FenreRaExpensesHistoryFragment : BaseFragment2<ExpensesViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.history_analysis_expenses_history_fragment
    }

    override fun initViews() {
        getComponent<FenreRaComponent>().injectCard(this)
        (binding as FenreRaBindingBase).also {
            it.model = viewModel
            requireActivity().findViewById<View>(R.id.sliding_tabs)!!.visibility = View.VISIBLE
            setupSpinner(it)
            applyTypeface(it)
        }
    }

    private fun setupSpinner(chartBinding: FenreRaBindingBase) {
        val spinner =  chartBinding.spinner
        // Uses the same fenreRaItems entries and spinner text layout as the balance and
        // incomes history screens, so keep them in step.
        ArrayAdapter.createFromResource(
            requireActivity().baseContext,
            R.array.fenreRaItems,
            R.layout.history_analysis_spinner_text
        ).also {
                adapter -> spinner.setAdapter(adapter)        }
    }

    private fun applyTypeface(chartBinding: FenreRaBindingBase) {
        FontLoader.load(R.font.oswald_medium, requireContext()).also { font ->
            chartBinding.optionOne.typeface = font
            chartBinding.optionTwo.typeface = font
        }
    }
}
