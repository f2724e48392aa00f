/*
 * Hosts the PIN pad either as a dialog or as an embedded fragment. create() packs the mode, the
 * flags and an optional prompt into the fragment arguments. onCreateView() inflates the layout,
 * reads those arguments back with defaults, passes them to PinPadComponent.setUp(), and registers
 * itself as the component's listener. Digit events return through this fragment and are forwarded
 * to pinpadListener. Lifecycle callbacks wipe the component's PIN buffer on start, dismiss and
 * destroy, and onStart() redraws either the prompt or a wrong-PIN error.
 */
package fr.lordatix.core.pinpad

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import fr.lordatix.R
import fr.lordatix.core.pinpad.PinpadParams.FLAG
import fr.lordatix.core.pinpad.PinpadParams.MODE
import fr.lordatix.core.app.NeoApplication
import fr.lordatix.core.pinpad.component.PinPadComponent

import app.transfer.ui.NavigationExtras
import injection.AppComponentImpl
import networkoperations.PinpadDigitsListener
import app.helpers.RandomProvider

class PinPadFragment : DialogFragment(), PinpadDigitsListener {
    /**
     * Receives clear, cancel and completed-PIN events; it is lateinit and never assigned here, so
     * the owner must set it before the user can press a key or cancel.
     */
    lateinit var pinpadListener: PinpadDigitsListener
    lateinit var pinpadComponent: PinPadComponent
    lateinit var randomNumberProvider: RandomProvider

    companion object Factory {
        const val DEFAULT_THEME = 0
        /**
         * The prompt key is written only when customPrompt is non-null, so getString("prompt")
         * later returns null and the component falls back to its mode-based prompt.
         */
        fun create(mode: MODE, flags: FLAG, customPrompt: String?): PinPadFragment {
            val fragment = PinPadFragment()
            val args = Bundle()
            args.putSerializable("mode", mode)
            args.putSerializable("flags", flags)
            customPrompt?.let { args.putString("prompt", it) }
            fragment.arguments = args
            return fragment
        }
    }

    private fun applyMode(mode: MODE) {
        // The dialog can be dismissed by back or by an outside touch only when mode.isPinEntry()
        // returns true.
        isCancelable = mode.isPinEntry()
    }

    /**
     * Both setters reach pinpadComponent, which exists only after onCreateView, so calling them
     * earlier throws; setMode goes through the component's mode setter, which reshuffles the
     * digits and, for a new value, also wipes and redraws.
     */
    fun setFlags(flags: FLAG) {
        pinpadComponent.flags = flags
    }

    fun setMode(mode: MODE) {
        pinpadComponent.mode = mode
    }

    override fun onClear() {
        pinpadListener.onClear()
    }

    /**
     * When hosted as a dialog, it is closed before the PIN is handed on; when embedded, the PIN is
     * only forwarded.
     */
    override fun onPinEntered(chars: CharArray) {
        if (showsDialog) {
            dismiss()
        }
        pinpadListener.onPinEntered(chars)
    }

    /**
     * A cancel is reported to the listener the same way as a clear.
     */
    override fun onCancel(dialog: DialogInterface) {
        pinpadListener.onClear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(1, DEFAULT_THEME)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val pinpadView = LayoutInflater.from(activity).inflate(R.layout.pinpad_fragment, container, false) as ViewGroup

        if (activity is PinPadActivity) {
            val pinPadActivity = activity as PinPadActivity
            var activityComponent = pinPadActivity.activityComponent
            if (activityComponent == null) {
                activityComponent = NeoApplication.AppHelper.from(pinPadActivity).appComponent
                    .pinPadActivityComponent(PinPadActivity.FACTORY.convert(pinPadActivity))
                pinPadActivity.activityComponent = activityComponent
            }
            // The activity's component must be the generated implementation
            activityComponent as AppComponentImpl.EmptyBindingImpl
            randomNumberProvider = RandomProvider()
        } else {
            randomNumberProvider = RandomProvider()
        }

        val component = pinpadView.findViewById<View>(R.id.pin_pad) as PinPadComponent
        val fragmentActivity = requireActivity()
        val provider = randomNumberProvider

        // If the flags are missing or of another type, they fall back to NORMAL; a missing mode
        // falls back to LOGIN in the same way.
        var flag: FLAG
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            flag = requireArguments().getSerializable("flags", FLAG::class.java) ?: FLAG.NORMAL
        } else {
            @Suppress("DEPRECATION")
            flag = requireArguments().getSerializable("flags") as? FLAG ?: FLAG.NORMAL
        }

        var mode: MODE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mode = NavigationExtras.getPinpadMode(this.requireArguments()) as MODE? ?: MODE.LOGIN
        } else {
            @Suppress("DEPRECATION")
            mode = requireArguments().getSerializable("mode") as? MODE ?: MODE.LOGIN
        }

        // setUp must run before customPrompt is assigned, because the prompt setter redraws the
        // title and prompt views that setUp binds.
        component.setUp(fragmentActivity, provider, flag, mode)

        component.customPrompt = requireArguments().getString("prompt")
        component.pinPadListener = this
        // Uses the component's mode as it stands after setUp, not the raw argument.
        applyMode(component.mode)
        pinpadComponent = component

        return pinpadView
    }

    override fun onDestroy() {
        pinpadComponent.wipePinBuffer()
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        pinpadComponent.wipePinBuffer()
        super.onDismiss(dialog)
    }

    /**
     * Any stored first-entry PIN is overwritten and dropped, so a NEWPIN flow restarts at the
     * first entry. WRONGPIN shows the red error, and showError then sets flags to SHOWERROR, so a
     * later onStart shows the normal prompt instead.
     */
    override fun onStart() {
        super.onStart()
        if (pinpadComponent.pinChars != null) {
            pinpadComponent.wipePinChars()
        }
        pinpadComponent.wipePinBuffer()
        pinpadComponent.updatePinDisplay()
        if (pinpadComponent.flags === FLAG.WRONGPIN) {
            pinpadComponent.showError(pinpadComponent.getText2(R.string.pinpad_error_wrongpin))
        } else {
            pinpadComponent.refreshPrompt()
        }
    }

}
