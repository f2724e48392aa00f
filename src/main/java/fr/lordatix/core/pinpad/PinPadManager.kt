/*
 * Shows the pinpad as a dialog fragment under one fixed tag, replacing any instance already
 * present under that tag. The two shorter overloads pass a null error message, and the first also
 * defaults the mode to SIGN, so all three end in the same method. The class and its methods are
 * open so they can be overridden.
 */
package fr.lordatix.core.pinpad

import androidx.fragment.app.FragmentManager
import fr.lordatix.core.pinpad.PinpadParams.FLAG
import fr.lordatix.core.pinpad.PinpadParams.MODE
import networkoperations.PinpadDigitsListener

open class PinPadManager {

	open fun showPinpad(fragmentManager: FragmentManager, pinpadFlags: FLAG, pinpadListener: PinpadDigitsListener) {
		showPinpad(fragmentManager, pinpadFlags, pinpadListener, null, MODE.SIGN)
	}

	open fun showPinpad(fragmentManager: FragmentManager, pinpadFlags: FLAG, pinpadListener: PinpadDigitsListener, mode: MODE) {
		showPinpad(fragmentManager, pinpadFlags, pinpadListener, null, mode)
	}

	open fun showPinpad(fragmentManager: FragmentManager, pinpadFlags: FLAG, pinpadListener: PinpadDigitsListener, errorMessage: String?, mode: MODE) {
		val fragmentTransaction = fragmentManager.beginTransaction()
		// An existing instance is removed in its own transaction, committed before the new dialog
		// is shown.
		val currentInstance = fragmentManager.findFragmentByTag(PIN_PAD_TAG)

		if (currentInstance != null) {
			fragmentTransaction.remove(currentInstance)
			fragmentTransaction.commit()
		}

		val fragment = PinPadFragment.Factory.create(mode, pinpadFlags, errorMessage)
		fragment.pinpadListener = pinpadListener
		// show adds the fragment under PIN_PAD_TAG, which is where the next call finds it for
		// removal.
		fragment.show(fragmentManager, PIN_PAD_TAG)
	}

	companion object {

		const val PIN_PAD_TAG = "pinpad_dialog"
	}
}
