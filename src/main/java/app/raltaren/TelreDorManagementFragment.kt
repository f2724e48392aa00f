/*
 * Lists external accounts and doubles as the Refreshable the view model calls back into. initViews
 * binds the layout, keeps the binding for onRetry and registers the fragment through
 * setAccountsView. When opened with startSyncArg, onViewCreated asks the hosting TelreDorActions
 * activity to save and resets the items' status.
 */
package app.raltaren

import android.os.Bundle
import android.view.View
import app.base.fragment.BaseFragment2
import app.databinding2.TelreDorBinding2
import app.feature.desktop.Refreshable
import app.telredor.navigation.TelreDorActions
import telredor.TelreDorComponent
import fr.lordatix.R
import fr.lordatix.feature.telredor.viewmodel.TelreDorManagementViewModel

class TelreDorManagementFragment :
    BaseFragment2<TelreDorManagementViewModel>(),
    Refreshable {

    override fun getLayoutId(): Int {
        return (R.layout.external_accounts_management_fragment)
    }

    lateinit var binding: TelreDorBinding2

    override fun initViews() {
        getComponent<TelreDorComponent>().injectAccountDetailScreen(this)
        // Kept in a lateinit field, so onRetry before initViews throws
        // UninitializedPropertyAccessException.
        binding = viewDataBinding as TelreDorBinding2
        binding.setAccountsModel(viewModel)
        viewModel.setAccountsView(this)
    }

    override fun onRetry() {
        // With no adapter set on the list, nothing is refreshed.
        val adapter = binding.accountsList.adapter
        adapter?.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = arguments
        // A missing flag reads as false, so no save or status update happens.
        if (arguments != null &&
            arguments.getBoolean("startSyncArg")
        ) {
            (requireActivity() as TelreDorActions).save()
            viewModel.updateItemsStatus(arrayListOf(), true)
        }
    }
}
