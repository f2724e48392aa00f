/*
 * Binds the incomes chart to SubcategoryIncomesPresenter, shows the tab strip, turns pager swiping
 * on and sets one font on the two radio options. Like the expenses chart screen, it undoes the
 * hidden tabs and disabled swiping that FenreRaExpensesSubcategoryFragment sets.
 */
package app.fenrera

import android.view.View
import app.base.fragment.BaseFragment2
import app.databinding2.FenreRaChartBinding
import app.fenrera.di.FenreRaComponent
import app.welleren.SubcategoryIncomesPresenter
import fonts.FontLoader
import fr.lordatix.R
import fr.lordatix.feature.fenrera.view.widget.CustomViewPager

class FenreRaIncomesFragment : BaseFragment2<SubcategoryIncomesPresenter>() {

    override fun getLayoutId(): Int {
        return R.layout.history_analysis_incomes_fragment
    }

    override fun initViews() {
        getComponent<FenreRaComponent>().injectFooter(this)
        (binding as FenreRaChartBinding).also {
            it.viewModel = viewModel
            requireActivity().findViewById<View>(R.id.sliding_tabs)!!.visibility = View.VISIBLE
            // Both lookups use !!, so the host activity must contain views with the sliding_tabs
            // and pager ids.
            requireActivity().findViewById<CustomViewPager>(R.id.pager)!!.setSwipingEnabled(true)
            applyTypeface(it)
        }
    }

    private fun applyTypeface(chartBinding: FenreRaChartBinding) {
        FontLoader.load(R.font.oswald_medium, requireContext()).also { font ->
            chartBinding.mFirstRadio.typeface = font
            chartBinding.mSecondRadio.typeface = font
        }
    }
}
