/*
 * Holds the pairing screen's MiteDorState and turns it into a request to start a pairing session.
 * onAttached stores the phone-changed URL from config and loads the country prefixes. The fragment
 * then feeds in the typed number and the spinner index, and onContinueButtonClicked combines them
 * into one number. It starts the session, saves the number and finally posts ContinueEvent.
 */
package fr.lordatix.cleanarch.features.pairing.enterphone

import app.mitedor.MiteDorState
import app.mitedor.copy
import app.config.ConfigSource
import consent2.ConsentController
import app.ui.postUnit
import app.ui.postValue
import fr.lordatix.cleanarch.utils.BaseViewModel
import fr.lordatix.domain.usecases.pairing.GetPrefixesUseCase
import fr.lordatix.domain.usecases.pairing.StartPairingSessionUseCase
import keypair.SetPhoneNumberUseCase
import livedata.SingleLiveEvent

internal class EnterPhoneViewModel (
    private val phoneNumberPrefixesUseCase: GetPrefixesUseCase,
    private val pairingUseCase: StartPairingSessionUseCase,
    private val setPhoneNumberUseCase: SetPhoneNumberUseCase,
    @JvmField val tracker: ConsentController,
    private val configSource: ConfigSource
) : BaseViewModel<MiteDorState>(MiteDorState()) {

    @JvmField val navigationEvents = SingleLiveEvent<EnterPhoneEvent>()

    override fun onAttached() {
        // runCatching turns any exception from the config lookup into a null URL.
        updateState { viewState ->
            viewState.copy(
                phoneChangedActionUrl = runCatching { configSource.getValue("ID360URLS", "phonenumber") }.getOrNull()
            )
        }
        launchCoroutine {
            // Each prefix is stored with a leading "+", so a prefix of 33 shows as "+33".
            val prefixes = phoneNumberPrefixesUseCase(Unit)
            updateState { viewState -> viewState.copy(
                inProgress = false,
                listOfPrefixes = prefixes.map { "+" + it.prefix }
            ) }
        }
    }

    fun updatePhoneNumber(phoneNumber: String) {
        updateState { it.copy(phoneNumber = phoneNumber) }
    }

    fun updateSelectedPrefixIndex(index: Int) {
        updateState { it.copy(selectedPrefixIndex = index) }
    }

    fun onContinueButtonClicked() {
        events.postUnit()
        launchCoroutine {
            with (liveState.value!!) {
                // This return leaves the whole coroutine, so ContinueEvent is not posted while no
                // prefixes are loaded.
                if (listOfPrefixes.isEmpty()) return@launchCoroutine
                // The "+" is dropped, all whitespace is removed and one leading zero is cut: with
                // "+33" and "06 12 34 56 78" the result is "33612345678".
                val formatedPhoneNumber = listOfPrefixes[selectedPrefixIndex].substring(1) +
                    phoneNumber.replace(Regex("[\\s]"), "").run {
                        if( startsWith("0")) this.substring(1)
                        else this
                    }
                // inProgress stays true only while the pairing call runs, and if that call throws,
                // the steps below it are skipped.
                updateState { it.copy(inProgress = true) }
                pairingUseCase(StartPairingSessionUseCase.Params(formatedPhoneNumber))
                updateState { it.copy(inProgress = false) }
                // The number is saved only after the pairing call has returned.
                setPhoneNumberUseCase(SetPhoneNumberUseCase.PhoneNumberParams(formatedPhoneNumber))
            }
            // Navigation is posted only after every step above has finished.
            navigationEvents.postValue(EnterPhoneEvent.ContinueEvent.INSTANCE)
        }
    }
}
