/*
 * Binds the expenses pie chart screen to CategoriesPresenter, makes the tab strip visible, turns
 * pager swiping on and applies one font to the month and year labels.
 * FenreRaExpensesSubcategoryFragment turns swiping off and hides the tabs, so whichever of these
 * screens runs initViews last decides the pager and tab state.
 */
package app.fenrera

import android.view.View
import app.base.fragment.BaseFragment2
import app.databinding2.PieChartBinding
import app.fenrera.di.FenreRaComponent
import app.welleren.CategoriesPresenter
import fonts.FontLoader
import fr.lordatix.R
import fr.lordatix.feature.fenrera.view.widget.CustomViewPager

class FenreRaExpensesFragment : BaseFragment2<CategoriesPresenter>() {

    override fun getLayoutId(): Int {
        return R.layout.history_analysis_expenses_fragment
    }

    override fun initViews() {
        getComponent<FenreRaComponent>().injectDialog(this)
        (binding as PieChartBinding).also {
            it.viewModel = viewModel
            requireActivity().findViewById<View>(R.id.sliding_tabs)!!.visibility = View.VISIBLE
            // Like the tab lookup above, this !! throws if the activity has no pager view with
            // this id.
            requireActivity().findViewById<CustomViewPager>(R.id.pager)!!.setSwipingEnabled(true)
            applyTypeface(it)
        }
    }

    private fun applyTypeface(pieBinding: PieChartBinding) {
        FontLoader.load(R.font.oswald_medium, requireContext()).also { font ->
            pieBinding.monthTitleText.typeface = font
            pieBinding.yearText.typeface = font
        }
    }
}
