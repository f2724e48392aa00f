/*
 * Shows the STET standing-order cancellation screen and connects its view model's one-shot events
 * to the UI. Back-press events are forwarded to the activity. Each PIN request hands the view
 * model's suspended continuation to the injected PinpadListener, which resumes the cancellation.
 */
package fr.lordatix.feature.stet.cancelso

import android.view.View
import annotations.ModuleMarker
import keypair.StetComponent
import app.databinding2.StetCancelBinding
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment
import javax.inject.Inject
import app.pinpad2.PinpadListener
import app.stet.confirm.StetCancelStandingOrderViewState
import app.ui.getComponent

@ModuleMarker
class StetCancelStandingOrderFragment :
    BaseFragment<StetCancelStandingOrderViewState, StetCancelStandingOrderViewModel, StetCancelBinding, StetComponent>(R.layout.stet_cancel_standing_order_fragment) {

    @Inject lateinit var pinPadUi: PinpadListener

    /**
     * pinPadUi is lateinit, so it must be injected here before any PIN request is observed, or
     * reading it throws.
     */
    override fun initViews() {
        (getComponent() as StetComponent).inject(this)
    }

    override fun onViewReady(view: View) {
        super.onViewReady(view)

        viewModel.run {
            // Observers are bound to viewLifecycleOwner, so they stop receiving events once the
            // view is destroyed.
            backPressEvents.observe(viewLifecycleOwner) {
                requireActivity().onBackPressed()
            }

            // A first attempt goes to requestSignaturePin and a second try to
            // requestSignatureFromListener. Each receives the continuation that the cancel
            // coroutine is waiting on.
            pinRequest.observe(viewLifecycleOwner) { continuation -> pinPadUi.requestSignaturePin(continuation) }
            secondPinRequest.observe(viewLifecycleOwner) { continuation -> pinPadUi.requestSignatureFromListener(continuation) }
        }
    }
}
