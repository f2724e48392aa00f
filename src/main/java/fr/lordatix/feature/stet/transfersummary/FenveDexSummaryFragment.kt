/*
 * Shows the transfer summary screen and forwards view model events to the pin pad and the
 * activity. Code input requests go to the pin pad listener's signature request, retry requests go
 * to its PIN request, and back events trigger the activity's back press. The observers are
 * attached before the view model is initialized with the navigation payment info.
 */
package fr.lordatix.feature.stet.transfersummary

import android.view.View
import androidx.navigation.fragment.navArgs
import annotations.ModuleMarker
import app.databinding2.FenveDexBinding
import keypair.StetComponent
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment
import app.pinpad2.PinpadListener
import app.fenvedex.FenveDexViewState
import app.stet.args.FenveDexSummaryFragmentArgs
import app.ui.getComponent

@ModuleMarker
class FenveDexSummaryFragment : BaseFragment<FenveDexViewState, FenveDexSummaryViewModel, FenveDexBinding, StetComponent>(
    layoutId = R.layout.stet_transfer_fragment
) {

    override fun initViews() {
        getComponent<StetComponent>().inject(this)
    }

    /**
     * Must be assigned before an observed code or retry event arrives, or reading it throws.
     */
    lateinit var pinPadUi: PinpadListener

    private val navArgs: FenveDexSummaryFragmentArgs by navArgs()

    override fun onViewReady(view: View) {
        super.onViewReady(view)
        viewModel.codeInputs.observe(viewLifecycleOwner) {
            pinPadUi.requestSignatureFromListener(it)
        }
        viewModel.retryCodeInputs.observe(viewLifecycleOwner) {
            pinPadUi.requestSignaturePin(it)
        }
        viewModel.backEvents.observe(viewLifecycleOwner) {
            requireActivity().onBackPressed()
        }
        // Called last, so anything the view model emits while initializing already has an
        // observer.
        viewModel.initialize(navArgs.paymentInfo)
    }
}
