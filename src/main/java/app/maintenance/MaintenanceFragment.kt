/*
 * Shows a maintenance screen. Its title and message come from the "maintenance_page_title" and
 * "maintenance_page_text" arguments, and each one falls back to its string resource when
 * Utils.isEmpty reports it empty.
 */
package app.maintenance

import app.base.fragment.BaseFragment2
import app.databinding2.DashboardBinding
import desktop.NotAuthenticatedDesktopComponent
import feature.dashboard.HeaderPresenter
import fr.lordatix.R
import fr.lordatix.core.utils.Utils

class MaintenanceFragment : BaseFragment2<HeaderPresenter>() {
    override fun getLayoutId(): Int {
        return R.layout.not_authenticated_maintenance_mode
    }

    override fun initViews() {
        getComponent<NotAuthenticatedDesktopComponent>().injectViewHolder(this)
        val binding = viewDataBinding as DashboardBinding
        binding.setDashboardViewModel(viewModel)
        var pageTitle = requireArguments().getString("maintenance_page_title")
        var pageText = requireArguments().getString("maintenance_page_text")
        // requireArguments throws when the fragment has no arguments bundle. The !! calls below
        // throw if a value is still null after the fallback.
        if (Utils.isEmpty(pageTitle)) pageTitle = viewModel.stringProvider.getString(R.string.maintenance_page_title)
        viewModel.setTitle(pageTitle!!)
        if (Utils.isEmpty(pageText)) pageText = viewModel.stringProvider.getString(R.string.maintenance_page_text)
        viewModel.setMessage(pageText!!)
    }
}
