/*
 * Provides the shared pinpad screen; each subclass supplies the view model type and the injection
 * component. The ten key views, the backspace button and the confirm button are given click
 * handlers that receive this fragment. The view model's pinInput and resetRequested events are
 * forwarded to the host activity through PinpadCallback. showError writes a message into the view
 * state and posts resetRequested, which reaches the activity as onPinpadCancelled.
 */
package fr.lordatix.cleanarch.features.pinpad

import android.view.View
import app.clicklisteners.MapClickDispatcher
import app.databinding.PinpadBinding
import app.history.ui.ItemClickListener
import app.pinpad.PinpadCallback
import app.pinpad.PinpadClearListener
import app.pinpad.PinpadViewState
import app.pinpad.copy
import app.screen.ClickHandler
import app.ui.postValue
import app.ui.postUnit
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment
import kotlin.reflect.KClass

abstract class BasePinpadFragment<VM : PinpadViewModel, COMPONENT: Any>(vmKClass: KClass<VM>) :
    BaseFragment<PinpadViewState, VM, PinpadBinding, COMPONENT>(
        R.layout.new_pairing_pinpad_layout
    ) {

    /**
     * The host activity must implement PinpadCallback. The cast runs on first use and
     * throws ClassCastException otherwise.
     */
    private val pinPadListener: PinpadCallback by lazy {
        requireActivity() as PinpadCallback
    }

    override fun onViewReady(view: View) {
        super.onViewReady(view)

        with(binding) {
            // Each key's index is its position in this array, from 0 for keyView1 to 9 for
            // keyView10.
            arrayOf(
                keyView1,
                keyView2,
                keyView3,
                keyView4,
                keyView5,
                keyView6,
                keyView7,
                keyView8,
                keyView9,
                keyView10
            ).forEachIndexed { index, textView ->
                textView.setOnClickListener(
                    ItemClickListener(
                        this@BasePinpadFragment,
                        textView,
                        index
                    )
                )
            }

            with(backspaceButton) {
                setOnClickListener(MapClickDispatcher(14, this@BasePinpadFragment))
                // A long press on backspace is handled by a listener separate from the single tap.
                setOnLongClickListener(PinpadClearListener(this@BasePinpadFragment))
            }

            confirmButton.setOnClickListener(ClickHandler(7, this@BasePinpadFragment))
        }

        with(viewModel) {
            pinInput.observe(viewLifecycleOwner) {
                pinPadListener.onPinEntered(it)
            }

            resetRequested.observe(viewLifecycleOwner) {
                pinPadListener.onPinpadCancelled()
            }
        }
    }

    fun showError(messageId: Int) {
        val errorMessage = getString(messageId)
        with(viewModel) {
            updateState {
                it.copy(error = errorMessage ?: resourceProvider.getString(R.string.pinpad_error_wrongpin))
            }

            // Although false is posted, the observer above ignores the value, so showing an error
            // also calls onPinpadCancelled on the activity.
            resetRequested.postValue(false)
        }
    }
}
