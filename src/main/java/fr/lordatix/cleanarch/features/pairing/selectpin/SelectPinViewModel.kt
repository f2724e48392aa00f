/*
 * Acts as the view-model side of PIN selection. onAttached copies the phone number and code from
 * pairingActions into the view state. onSuccessfulPinConfirmation later reads those values back
 * and sends them with the confirmed PIN to register the device. After that, one of two single-shot
 * events tells the fragment which path to take.
 */
package fr.lordatix.cleanarch.features.pairing.selectpin

import biometric.BiometricAvailability
import app.ui.postValue
import app.ui.postUnit
import app.factory.PairingActions
import fr.lordatix.domain.usecases.pairing.RegisterDeviceUseCase
import livedata.SingleLiveEvent
import fenlaro.SelectPinViewModel2
import fenlaro.copy
import onboarding.alias.OnboardingInfo

class SelectPinViewModel(
    val registerDeviceUseCase: RegisterDeviceUseCase,
    val pairingActions: PairingActions,
    biometricAvailabilityProvider: BiometricAvailability
) : SelectPinViewModel2() {
    val pinStore: BiometricAvailability = biometricAvailabilityProvider
    val pinMatchedEvent = SingleLiveEvent<Unit>()
    val pinMismatchedEvent = SingleLiveEvent<Unit>()

    init {
        SingleLiveEvent<Unit>()
    }

    override fun onAttached() {
        (pairingActions.invoke(Unit) as OnboardingInfo).apply {
            // The cast throws if pairingActions returns anything other than OnboardingInfo; the
            // phoneNumber and code stored here are later read back as phone and code.
            updateState { it.copy(false, phoneNumber, code) }
        }
    }

    fun onSuccessfulPinConfirmation(pin: CharArray) {
        launchCoroutine {
            registerDeviceUseCase(
                RegisterDeviceUseCase.Params(
                    pin = pin,
                    phoneNumber = liveState.value!!.phone,
                    otpCode = liveState.value!!.code
                )
            )
            // This runs only after registerDeviceUseCase returns, so if registration throws,
            // neither event is posted; the pinStore flag alone chooses which event is sent.
            if (pinStore.getFlag()) {
                pinMatchedEvent.postUnit()
            } else {
                pinMismatchedEvent.postUnit()
            }
        }
    }
}
