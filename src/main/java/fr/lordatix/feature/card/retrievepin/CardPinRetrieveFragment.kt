/*
 * Displays a retrieved PIN as a bitmap for a limited time, with the bitmap and the timeout both
 * read from the fragment arguments. With a bitmap, a coroutine stored in the view model's job
 * counts the remaining seconds down in the view state and then posts dismissEvent. Without one,
 * the state clears the bitmap and an error destination is shown. Each dismissEvent runs
 * dismissAction, and onPause also posts one after cancelling the countdown.
 */
package fr.lordatix.feature.card.retrievepin

import android.graphics.Bitmap
import android.os.Build
import android.os.Parcelable
import android.view.View
import androidx.biometric.u_2
import app.card2.CardPinRetrieveViewModel
import app.card2.CardPinRetrieveViewState
import consent2.ConsentController
import app.databinding2.ResultBinding
import app.di4.FragmentInjector
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment
import fr.lordatix.consenttracker.StaticTrackPageParameter
import fr.lordatix.consenttracker.TrackEvent
import kotlinx.coroutines.delay
import androidx.navigation.ActionOnlyNavDirections
import app.ui.getComponent
import app.ui.postUnit
import app.card2.copy

class CardPinRetrieveFragment : BaseFragment<CardPinRetrieveViewState,CardPinRetrieveViewModel,ResultBinding, FragmentInjector>(R.layout.card_pin_retrieve_fragment){

    lateinit var eventTracker : ConsentController

    companion object {
        const val DEFAULT_PIN_TIMEOUT = 0
    }

    /**
     * Set by the host and invoked on each dismissEvent; while it is null, a dismissal does
     * nothing.
     */
    var dismissAction: (() -> Unit)? = null

    override fun initViews() {
        (getComponent() as FragmentInjector).injectCardPinRetrieve(this)
    }

    override fun onViewReady(view: View) {
        loaderView?.visibility = View.GONE
        val bundle = requireArguments()
        val pinViewModel = viewModel
        // getInt returns 0 when the key is missing, so the loop is skipped and dismissal follows
        // at once.
        val timeout = bundle.getInt("PIN_TIMEOUT")
        // From API 33 the typed getParcelable is used; older versions use the untyped overload
        // plus a safe cast, so a non-Bitmap value becomes null.
        val bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            bundle.getParcelable("BITMAP", Bitmap::class.java)
        }else
            bundle.getParcelable<Parcelable>("BITMAP") as? Bitmap
        if (bitmap != null){
            pinViewModel.updateState { it.copy(pinBitmap = bitmap, remainingTime = timeout) }
            var remaining = timeout
            // Counts the display time down each second, then asks for the PIN to be dismissed
            pinViewModel.job = pinViewModel.launchCoroutine {
                // With a timeout of 3, the state shows 3, then 2, 1 and 0 at one-second steps, and
                // then the dismissal is posted.
                while (remaining > 0) {
                    delay(1000)
                    remaining--
                    pinViewModel.updateState { it.copy(remainingTime = remaining) }
                }
                pinViewModel.dismissEvent.postUnit()
            }
        }else{
            pinViewModel.updateState { it.copy(pinBitmap = null) }
            pinViewModel.showMessage(ActionOnlyNavDirections(R.id.card_carousel_to_card_pin_retrieve_error_action))
        }
        viewModel.dismissEvent.observe(viewLifecycleOwner) { dismissAction?.invoke() }
    }

    override fun onPause() {
        super.onPause()
        val pinViewModel = viewModel
        // Cancelling the job stops further state updates once the screen pauses, and the PIN is
        // then dismissed right away.
        pinViewModel.job?.cancel(null)
        pinViewModel.dismissEvent.postUnit()
    }

    override fun onStart() {
        super.onStart()
        // Records a page display each time the fragment starts.
        eventTracker.trackEvent(TrackEvent.PAGE_DISPLAY, u_2.M(StaticTrackPageParameter.PAGE_CONFIRMATION_SECRET_CODE))
    }
}
