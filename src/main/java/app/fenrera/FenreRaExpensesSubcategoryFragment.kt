/*
 * Binds the expense subcategory chart to its presenter. While initialising, it hides the
 * activity's tab strip and disables swiping on the pager. The two chart screens,
 * FenreRaExpensesFragment and FenreRaIncomesFragment, set both back on in their own initViews.
 */
package app.fenrera

import android.view.View
import app.base.fragment.BaseFragment2
import app.databinding2.PieChartBinding2
import app.fenrera.di.FenreRaComponent
import app.welleren.SubcategoryExpensesPresenter
import annotations.Injectable
import fr.lordatix.R
import fr.lordatix.feature.fenrera.view.widget.CustomViewPager

@Injectable
class FenreRaExpensesSubcategoryFragment : BaseFragment2<SubcategoryExpensesPresenter>() {

    override fun getLayoutId(): Int {
        return R.layout.history_analysis_expenses_subcategory_fragment
    }

    override fun initViews() {
        getComponent<FenreRaComponent>().injectRow(this)
        (binding as PieChartBinding2).also {
            it.chartModel = viewModel
            // Nothing in this class restores these settings when it goes away.
            requireActivity().findViewById<View>(R.id.sliding_tabs)!!.visibility = View.GONE
            requireActivity().findViewById<CustomViewPager>(R.id.pager)!!.setSwipingEnabled(false)
        }
    }
}
