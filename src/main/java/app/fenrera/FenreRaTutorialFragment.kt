/*
 * Shows the tutorial screen bound to PreferencesPresenter. setLoading(false) is called on the host
 * before the base class inflates the view, and setLoading(true) after the base class has torn it
 * down. Each onCreateView is therefore matched by one onDestroyView that reverses the call.
 */
package app.fenrera

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.fragment.BaseFragment2
import app.databinding2.DetailBinding2
import app.fenrera.di.FenreRaComponent
import app.welleren.PreferencesPresenter
import fr.lordatix.R
import ui.fenrera.ViewModelHolder

class FenreRaTutorialFragment : BaseFragment2<PreferencesPresenter>() {
    override fun getLayoutId(): Int { return R.layout.history_analysis_tutorial_fragment}

    override fun initViews() {
        getComponent<FenreRaComponent>().injectFilter(this)
        (binding as DetailBinding2).detailModel = viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setNavigationVisible(false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        setNavigationVisible(true)
    }

    /**
     * requireActivity throws when detached, and the cast fails in any activity other than
     * the analysis activity (a ViewModelHolder).
     */
    private fun setNavigationVisible(visible: Boolean) {
        (requireActivity() as ViewModelHolder).setLoading(visible)
    }
}
