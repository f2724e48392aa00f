/*
 * Runs the pairing step where the user chooses a PIN and then types it again to confirm it, inside
 * a pairing screen shown at progress 100 with a back popup. The pinpad calls onPinEntered. The
 * first entry is checked for strength and stored on the view model, and the second entry is
 * compared against it. Each outcome is posted as a view-model event, and onViewReady turns those
 * events into pinpad errors or backHandler calls.
 */
package fr.lordatix.cleanarch.features.pairing.selectpin

import android.view.View
import app.databinding.AbstractSelectPinBinding
import app.ui.getComponent
import app.ui.postValue
import app.ui.postUnit
import fr.lordatix.R
import fr.lordatix.cleanarch.features.pairing.BasePairingFragment
import fr.lordatix.cleanarch.features.pinpad.BasePinpadFragment
import app.pairing.injection.PairingFragmentInjector
import app.pinpad.PinpadCallback
import fenlaro.SelectPinViewState
import fenlaro.copy

class SelectPinFragment :
    BasePairingFragment<
        SelectPinViewState,
        SelectPinViewModel,
        AbstractSelectPinBinding,
        PairingFragmentInjector,
        >(
        layout = R.layout.pairing_select_pin_fragment,
        progress = 100,
        showBackPopup = true
    ),
    PinpadCallback {

    override fun initViews() {
        // Dependencies such as the view model come from the PairingFragmentInjector that
        // getComponent finds.
        getComponent<PairingFragmentInjector>().injectSelectPin(this)
    }

    override fun onViewReady(view: View) {
        super.onViewReady(view)
        viewModel.apply {
            // When registration ends with the pinStore flag set, the matched event calls
            // onFragmentAttached on backHandler; the mismatched event calls onFragmentDetached
            // instead.
            pinMatchedEvent.observe(viewLifecycleOwner) { backHandler.onFragmentAttached(requireActivity()) }
            pinMismatchedEvent.observe(viewLifecycleOwner) { backHandler.onFragmentDetached(requireActivity()) }
            // The close and openSelectCountry events both reach the child pinpad in
            // pinpad_container and show an error there: close for a confirmation that did not
            // match, openSelectCountry for a PIN rejected as too easy. The cast throws if that
            // container holds no BasePinpadFragment.
            close.observe(viewLifecycleOwner) { (childFragmentManager.findFragmentById(R.id.pinpad_container) as BasePinpadFragment<*, *>).showError(R.string.pinpad_error_nomatch) }
            openSelectCountry.observe(viewLifecycleOwner) { (childFragmentManager.findFragmentById(R.id.pinpad_container) as BasePinpadFragment<*, *>).showError(R.string.pinpad_error_tooeasy) }
        }
    }

    override fun onPinEntered(pin: CharArray) {
        viewModel.apply {
            // liveState.value must be non-null here; inPinConfirmationState tells whether this
            // entry is the first choice or its confirmation.
            if (liveState.value!!.inPinConfirmationState) {
                if (pinDigits.contentEquals(pin)) {
                    updateState { it.copy(inPinConfirmationState = true) }
                    onSuccessfulPinConfirmation(pin)
                } else {
                    // A mismatch resets to the first-entry stage, so the user has to choose a
                    // whole new PIN, not just retype the confirmation.
                    updateState { it.copy(inPinConfirmationState = false) }
                    close.postUnit()
                }
            } else if (
                // Sequential PINs (ascending or descending) and PINs with fewer than three distinct digits are too easy
                "01234567890123456789".contains(String(pin)) ||
                " 98765432109876543210".contains(String(pin)) ||
                pin.distinct().size < 3
            ) {
                // For example, 4567 is a substring of the ascending run and 1122 has only two
                // distinct digits, so both are rejected here and the state stays at first entry;
                // 1357 passes all three checks.
                openSelectCountry.postUnit()
            } else {
                updateState { it.copy(inPinConfirmationState = true) }
                // The accepted first PIN stays in pinDigits until the confirmation entry is
                // compared to it with contentEquals.
                pinDigits = pin
            }
        }
    }

    override fun onPinpadCancelled() {}

    companion object {
        const val REQUEST_CODE = 0
    }
}
