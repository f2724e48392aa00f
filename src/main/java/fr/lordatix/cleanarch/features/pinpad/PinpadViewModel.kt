/*
 * Keeps the typed PIN in a fixed eight-character buffer and derives the view state from how full
 * the buffer is. randomizeKeys overwrites all eight slots with random characters, then rewinds the
 * position to zero.
 */
package fr.lordatix.cleanarch.features.pinpad

import app.pinpad.PinpadViewState
import app.helpers.RandomProvider
import app.pinpad.copy
import app.ui.StringProvider
import fr.lordatix.cleanarch.utils.BaseViewModel
import java.nio.CharBuffer
import livedata.SingleLiveEvent

abstract class PinpadViewModel(
    val resourceProvider: StringProvider,
    private val random: RandomProvider,
    initialState: PinpadViewState
) : BaseViewModel<PinpadViewState>(initialState) {

    val pinBuffer: CharBuffer = CharBuffer.allocate(8)
    val pinInput = SingleLiveEvent<CharArray>()
    val resetRequested = SingleLiveEvent<Boolean>()

    fun refreshView() {
        updateState {
            it.copy(
                error = "",
                pinMask = (0 until pinBuffer.position()).run {
                    val builder = StringBuilder()
                    repeat(count()) {
                        builder.append("\u2022")
                    }
                    builder.toString()
                },
                continueButtonEnabled = pinBuffer.position() in 5 until 9
            )
        }
    }

    fun randomizeKeys() {
        with(pinBuffer) {
            clear()
            // Overwrite the whole buffer with random characters
            (0 until 8).forEach { _ ->
                put("0123456789KBCDEFGHIJALMNWPQRSTUVOXYZ"[random.random.nextInt(36)])
            }
            clear()
        }
    }
}
