/*
 * Starts a provider's synchronization when the screen opens: with a PROVIDER_ID argument, it
 * stores the id on TelreDorSyncViewModel and runs an ActionExecutor for it, without showing a
 * loader.
 */
package app.raltaren

import app.base.fragment.BaseFragment2
import telredor.TelreDorComponent
import tellalix.TelreDorSyncViewModel
import fr.lordatix.R
import app.dataflow.ActionExecutor

class ExternalBankSynchronizationFragment : BaseFragment2<TelreDorSyncViewModel>() {

    override fun getLayoutId(): Int {
        return (R.layout.external_bank_synchronization_fragment)
    }

    override fun initViews() {
        getComponent<TelreDorComponent>().injectAccountLoginScreen(this)
        val arguments = arguments
        // With no arguments or no PROVIDER_ID, the view model keeps its current provider id and no
        // action runs.
        if (arguments != null) {
            val providerId = arguments.getString("PROVIDER_ID")
            if (providerId != null) {
                viewModel.providerId = providerId
                val manager = viewModel.manager
                manager.executor.executeWithoutShowingLoader(
                    ActionExecutor(8, manager, providerId)
                )
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
