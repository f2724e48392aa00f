/*
 * Base class for biometrics fragments that, when the "is_started_from_pairing" argument is true,
 * lightens the navigation bar on attach, removes the action bar's home and up buttons, hides the
 * action bar, and sends back presses to the pairing success screen.
 */
package fr.lordatix.feature.biometrics.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import app.base.fragment.ViewModelFragment
import fr.lordatix.core.view.activity.BaseCompositionActivity
import fr.lordatix.feature.pairing.PairingSuccessActivity
import app.pairing.PairingNavigator
import app.state2.Store
import ui.hideActionBar
import app.ui.FilterChain
import app.ui.makeNavigationBarLight

abstract class BaseBiometricsFragment<VS : FilterChain, VM : Store<VS>> : ViewModelFragment<VS, VM>() {

    /**
     * Must be assigned before a back press in pairing mode, because the back callback reads its
     * screenManager and an unset lateinit throws.
     */
    lateinit var navigator: PairingNavigator

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // requireArguments throws if the fragment has no arguments bundle, and a missing flag
        // reads as false.
        if (requireArguments().getBoolean("is_started_from_pairing")) {
            requireActivity().makeNavigationBarLight()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (requireArguments().getBoolean("is_started_from_pairing")) {
            // Assumes the host activity is a BaseCompositionActivity, otherwise the cast throws.
            with(requireActivity() as BaseCompositionActivity) {
                supportActionBar?.apply {
                    setHomeButtonEnabled(false)
                    setDisplayHomeAsUpEnabled(false)
                }
                // Tied to viewLifecycleOwner, so the callback is dropped with the view, and while
                // it is enabled it consumes the back press.
                onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                    navigator.screenManager.openScreen(PairingSuccessActivity::class.java)
                }
            }
            hideActionBar()
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

}
