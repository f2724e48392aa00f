/*
 * Drives the consent flow and holds the checkbox and link state. acceptConsents runs the
 * intermediate consent call, then pauses on a continuation posted to a pin event for the fragment
 * to resume. On a non-null PIN it runs the final consent call and navigates back. A valid session
 * resets the four checkboxes to false.
 */
package fr.lordatix.cleanarch.features.vellenor

import android.text.SpannableStringBuilder
import annotations.Injectable
import app.config.ConfigSource
import app.ui.postValue
import dictionary2.DictionaryRepositoryImpl
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseViewModel
import fr.lordatix.domain.repositories.vellenor.PredefinedRecipient
import fr.lordatix.domain.usecases.vellenor.AcceptVellenorConsentsFinalUseCase
import fr.lordatix.domain.usecases.vellenor.AcceptVellenorConsentsIntermediateUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine
import livedata.SingleLiveEvent
import vellenor.ConsentViewState
import vellenor.copy

@Injectable
class VellenorConsentViewModel @javax.inject.Inject constructor(
    private val intermediateUseCase: AcceptVellenorConsentsIntermediateUseCase,
    private val finalUseCase: AcceptVellenorConsentsFinalUseCase,
    dictionaryRepository: DictionaryRepositoryImpl
) : BaseViewModel<ConsentViewState>(initialState = ConsentViewState()) {

    val dictionary: ConfigSource = dictionaryRepository

    /**
     * Both events carry the continuation of a suspended acceptConsents, and the receiver must
     * resume it or the coroutine never continues.
     */
    val firstPinResult = SingleLiveEvent<Continuation<CharArray?>>()
    val secondPinResult = SingleLiveEvent<Continuation<CharArray?>>()

    fun updateCheckbox(index: Int, value: Boolean) {
        // This needs a current state. The index must lie inside the list, 0 to 3 after a reset, or
        // the assignment throws. The list is copied so the previous state is not changed in place.
        val boxes = liveState.value!!.checkboxes.toMutableList()
        boxes[index] = value
        updateState {
            it.copy(
                checkboxes = boxes
            )
        }
    }

    fun updateLinks(consentText2WithLink: SpannableStringBuilder, consentText3WithLink: SpannableStringBuilder) = updateState {
        it.copy(
            consentText2WithLink = consentText2WithLink,
            consentText3WithLink = consentText3WithLink
        )
    }

    override val errorRes: Int?
        get() = R.string.vellenor_title

    override fun onSessionValid() {
        super.onSessionValid()

        resetCheckboxes()
    }

    private fun resetCheckboxes() = updateState {
        it.copy(checkboxes = arrayListOf(false, false, false, false))
    }

    /**
     * Accepts the consents, asking for the PIN through [secondPinResult].
     */
    override fun onDetached() {
        acceptConsents(released = true)
    }

    /**
     * Accepts the intermediate consents, waits for the PIN posted to one of the pin result events,
     * then accepts the final consents and navigates back.
     */
    fun acceptConsents(released: Boolean) = launchCoroutine {
        intermediateUseCase(
            AcceptVellenorConsentsIntermediateUseCase.AcceptVellenorConsentsIntermediateParams(
                PredefinedRecipient.RIA
            )
        )

        // The released flag picks the event. True goes to secondPinResult, which the consent
        // fragment passes to requestSignaturePin, and false goes to firstPinResult and
        // requestSignatureFromListener.
        val pinCallback = if (released) secondPinResult else firstPinResult
        val pin = suspendCoroutine<CharArray?> { cont ->
            pinCallback.postValue(cont)
        }

        // A null PIN ends the flow after the intermediate call, with no final call and no
        // navigation back.
        pin?.let {
            finalUseCase(
                AcceptVellenorConsentsFinalUseCase.AcceptVellenorConsentsFinalParams(
                    it,
                    PredefinedRecipient.RIA
                )
            )
            navigateBack()
        }
    }
}
