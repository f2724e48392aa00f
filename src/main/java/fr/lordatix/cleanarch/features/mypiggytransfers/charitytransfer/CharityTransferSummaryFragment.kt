/*
 * Shows the charity transfer summary and passes signature requests on to the pin pad. During setup
 * it hands itself to the navigator component and stores the summary model from navigation
 * arguments on the view model. Once the view is ready, it forwards each passcode result to
 * requestSignature and each biometric result to requestSignaturePin.
 */
package fr.lordatix.cleanarch.features.mypiggytransfers.charitytransfer

import android.view.View
import androidx.navigation.NavArgsLazy
import app.charity.CharityTransferSummaryArgs
import app.charity.CharityTransferSummaryViewState
import app.databinding.CharityTransferSummaryBinding
import app.pinpad2.PinpadListener
import app.ui.getComponent
import pritavio.CharityTransferNavigator
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment

class CharityTransferSummaryFragment : BaseFragment<CharityTransferSummaryViewState, CharityTransferSummaryViewModel, CharityTransferSummaryBinding, CharityTransferNavigator>(
    R.layout.charity_transfer_summary_fragment) {

    private val navArgsLazy = NavArgsLazy(CharityTransferSummaryArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    /**
     * lateinit: it must be assigned before either observer fires, or the forwarding throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pinPadUi: PinpadListener

    override fun initViews() {
        (getComponent() as CharityTransferNavigator).showSummary(this)
        // Set here, during view setup, from the parsed navigation arguments.
        viewModel.charityTransferSummaryModel = navArgsLazy.value.summaryModel
    }

    override fun onViewReady(view: View) {
        super.onViewReady(view)

        // Both observers are tied to the view lifecycle, so they stop with the view and are added
        // again for each new view.
        viewModel.passcodeResults.observe(viewLifecycleOwner) { pinPadUi.requestSignature(it) }
        viewModel.biometricResults.observe(viewLifecycleOwner) { pinPadUi.requestSignaturePin(it) }
    }
}
