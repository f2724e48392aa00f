/*
 * Sets up the incomes history chart with IncomesPresenter as the layout's view model. It shows the
 * tab strip, loads the shared period entries into the spinner and applies one font to the month
 * and year buttons. initViews makes the component call before the binding is cast and filled,
 * matching the other history screens.
 */
package app.fenrera

import android.view.View
import android.widget.ArrayAdapter
import app.base.fragment.BaseFragment2
import app.databinding2.FenreRaBinding5
import app.fenrera.di.FenreRaComponent
import app.welleren.IncomesPresenter
import fonts.FontLoader
import fr.lordatix.R

class FenreRaIncomesHistoryFragment : BaseFragment2<IncomesPresenter>() {

    override fun getLayoutId(): Int {
         return R.layout.history_analysis_incomes_history_fragment
    }

    override fun initViews() {
        getComponent<FenreRaComponent>().injectList(this)
        (binding as FenreRaBinding5).also {
            it.viewModel = viewModel
            requireActivity().findViewById<View>(R.id.sliding_tabs)!!.visibility = View.VISIBLE
            setupSpinner(it)
            applyTypeface(it)
        }
    }

    private fun setupSpinner(binding5: FenreRaBinding5) {
        val spinner =  binding5.periodSpinner
        // Entries come from fenreRaItems with the shared spinner text layout, as on the
        // balance and expenses history screens.
        ArrayAdapter.createFromResource(
            requireActivity().baseContext,
            R.array.fenreRaItems,
            R.layout.history_analysis_spinner_text
        ).also {
            adapter -> spinner.setAdapter(adapter)        }
    }

    private fun applyTypeface(binding5: FenreRaBinding5) {
        // The font is loaded on each initViews call and shared by both buttons.
        FontLoader.load(R.font.oswald_medium, requireContext()).also { font ->
            binding5.monthButton.typeface = font
            binding5.yearButton.typeface = font
        }
    }
}
