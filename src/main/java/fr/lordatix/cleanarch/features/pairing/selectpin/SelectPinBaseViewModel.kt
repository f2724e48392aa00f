package fr.lordatix.cleanarch.features.pairing.selectpin

import pin.PinValidator
import fr.lordatix.cleanarch.utils.BaseViewModel
import fr.lordatix.cleanarch.utils.EventHelper
import livedata.SingleLiveEvent
import pinselection.SelectPinState

/**
 * ViewModel managing the pin selection process, including pin validation and confirmation.
 *
 * This ViewModel offers two events:
 *
 * - PinMismatchEvent : Triggered whenever the confirmation pin doesn't match the first entry
 *
 * - InvalidPinEvent : Triggered whenever the entered pin code is considered as invalid
 *
 */
abstract class SelectPinBaseViewModel : BaseViewModel<SelectPinState>(SelectPinState()) {

    open val invalidPinEvent = SingleLiveEvent<Unit>()
    open val pinMismatchEvent = SingleLiveEvent<Unit>()

    /**
     * Holds the first entry between the two submissions.
     */
    private var currentPin: CharArray = charArrayOf()

    protected abstract fun onPinConfirmed(pin : CharArray)

    private fun confirmPin(pin: CharArray) {
        if (currentPin.contentEquals(pin)) {
            // Nothing here resets isLoading after confirmation.
            setState { it.copy(isLoading = true) }
            onPinConfirmed(pin)
        } else {
            // On a mismatch the flow returns to the first step, so both entries must be typed
            // again.
            setState { it.copy(isLoading = false, isConfirmStep = false) }
            EventHelper.send(pinMismatchEvent)
        }
    }

    private fun definePin(pin: CharArray) {
        if (isValidPin(pin)) {
            setState { it.copy(isLoading = false, isConfirmStep = true) }
            // Keeps the caller's array itself, not a copy, so clearing it before confirmation
            // breaks the match.
            currentPin = pin
        } else {
            // Trivial or invalid pins leave the state in the first step.
            EventHelper.send(invalidPinEvent)
        }
    }

    open fun submitPin(pin: CharArray) {
        if (!liveState.value!!.isConfirmStep) {
            definePin(pin)
        } else {
            confirmPin(pin)
        }
    }

    private fun isValidPin(pin: CharArray) = !PinValidator.isTrivial(pin) && PinValidator.isValid(pin)
}
