/*
 * Shows the transfer-selection screen: it injects its dependencies through the feature injector,
 * binds the view model into the data-binding layout and reports a page-display event each time the
 * fragment starts.
 */
package app.transfer.options

import android.view.View
import consent2.ConsentController
import app.ui.getComponent
import feature.transfer.di.TransferInjector
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment
import fr.lordatix.consenttracker.StaticTrackPageParameter
import fr.lordatix.consenttracker.TrackEvent
import fr.lordatix.feature.transfer.select.main.SelectTransferViewModel
import app.databinding2.SelectionListBinding
import javax.inject.Inject

class TransferSelectFragment :
    BaseFragment<SelectTransferViewState, SelectTransferViewModel, SelectionListBinding, TransferInjector>(
        R.layout.select_transfer_fragment
    ) {

    @Inject lateinit var eventTracker: ConsentController

    override fun initViews() {
        // Injection runs here so eventTracker is set before onStart uses it.
        getComponent<TransferInjector>().injectDialog(this)
    }

    override fun onViewReady(view: View) {
        super.onViewReady(view)
        binding.selectionModel = viewModel
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to this screen reports the page again.
        eventTracker.trackEvent(
            TrackEvent.PAGE_DISPLAY,
            listOf(StaticTrackPageParameter.PAGE_TRANSFERS)
        )
    }
}
