/*
 * Shows a card PIN QR code with a countdown and signals the screen to close when it ends or is
 * stopped. showPin starts the flow, and a null bitmap yields an error instead. The running
 * coroutine is kept in countdownJob so that stopCountdown can cancel it.
 */
package fr.lordatix.feature.card.retrievepin

import android.graphics.Bitmap
import cardpin.CardRetrievePinState
import errors.ErrorFactory
import fr.lordatix.cleanarch.utils.BaseViewModel
import app.ui.postValue
import app.ui.postUnit
import injection.Injectable
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import livedata.SingleLiveEvent

@Injectable(provide = false)
open class CardRetrievePinViewModel : BaseViewModel<CardRetrievePinState>(CardRetrievePinState()) {

    private var countdownJob: Job? = null
    val dismissEvent = SingleLiveEvent<Unit>()

    // Decrements the countdown once per second, then dismisses
    private fun startCountdown(countdown: Int) {
        var countdownValue = countdown
        countdownJob = launchCoroutine {
            while (countdownValue > 0) {
                delay(1000)
                // Example: a countdown of 3 publishes 2, 1 and 0 at one-second intervals, then the
                // loop ends and dismissal is posted.
                updateState { it.copy(countdown = --countdownValue) }
            }
            dismissEvent.postUnit()
        }
    }

    fun stopCountdown() {
        countdownJob?.cancel()
        // Posts dismissal even when no countdown was started, so the screen closes in either case.
        dismissEvent.postUnit()
    }

    fun showPin(countdown: Int, qrcode: Bitmap?) {
        if (qrcode != null) {
            updateState { it.copy(qrCode = qrcode, countdown = countdown) }
            startCountdown(countdown)
        } else {
            // No countdown starts here, so the screen stays open and only gets the default error.
            updateState { it.copy(isLoading = false) }
            emitError(ErrorFactory.default())
        }
    }

    companion object
}
