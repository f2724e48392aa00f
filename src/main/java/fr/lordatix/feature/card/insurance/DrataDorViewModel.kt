/*
 * Holds the card insurance screen's state, a readiness flag and a PDF URL, in LiveData and turns a
 * request for the PDF into a one-shot event carrying the URL currently in state.
 */
package fr.lordatix.feature.card.insurance

import androidx.lifecycle.MutableLiveData
import dratador.DrataDorState
import fr.lordatix.R
import app.ui.postValue
import app.ui.postUnit
import injection.Injectable
import livedata.SingleLiveEvent
import screen.ScreenManager
import viewmodel.StatefulViewModel

@Injectable
open class DrataDorViewModel(
    private val screenManager: ScreenManager
) : StatefulViewModel<DrataDorState> {

    override val state = MutableLiveData(DrataDorState())
    val pdfUrlEvent = SingleLiveEvent<String>()

    override fun getTitleResId() = R.string.card_insurance_fragment_title

    fun emitPdfUrl() {
        pdfUrlEvent.postValue(state.value!!.pdfUrl)
    }

    /**
     * Sets both fields in one state copy, so observers see them change together; emitPdfUrl sends
     * the URL last set here, or the one in the initial DrataDorState().
     */
    fun updateFields(isReady: Boolean, pdfUrl: String) {
        updateState {
            it.copy(
                isReady = isReady,
                pdfUrl = pdfUrl
            )
        }
    }
}
