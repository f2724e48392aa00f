/*
 * Shows the pairing success screen with the action bar hidden, and asks for notification
 * permission once the view is ready. Pressing back and any event from the view model both call
 * navigator.navigateNext, so the user can only move forward from here. The navigator and the view
 * model are filled in by the PairingFragmentInjector in initViews.
 */
package fr.lordatix.cleanarch.features.pairing.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission as PermissionContract
import app.pairing.PairingNavigator
import app.databinding.SingleButtonBinding
import app.eventstore.DispatchHandler
import app.ui.getComponent
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment
import app.pairing.injection.PairingFragmentInjector
import app.pairing2.PairingSuccessViewModel
import app.pairing2.PairingSuccessViewState
import ui.hideActionBar
import ui.requestNotificationPermission

class PairingSuccessFragment :
    BaseFragment<PairingSuccessViewState, PairingSuccessViewModel, SingleButtonBinding, PairingFragmentInjector>(
        R.layout.pairing_success_fragment
    ) {

    /**
     * Set by injectPairingSuccess; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigator: PairingNavigator

    override fun initViews() {
        getComponent<PairingFragmentInjector>().injectPairingSuccess(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        hideActionBar()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * This is a property initializer because AndroidX requires registerForActivityResult to be
     * called before the fragment is created. The permission result goes to a DispatchHandler that
     * is cast to a Boolean callback.
     */
    val resultLauncher = registerForActivityResult(
        PermissionContract(),
        DispatchHandler(10) as ActivityResultCallback<Boolean>
    )

    override fun onViewReady(view: View) {
        super.onViewReady(view)
        requestNotificationPermission(resultLauncher)
        // Because it is bound to viewLifecycleOwner, the callback is removed when the view is
        // destroyed; while the view exists, back moves forward instead of popping this screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { navigator.navigateNext() }
        viewModel.apply {
            event.observe(viewLifecycleOwner) { navigator.navigateNext() }
        }
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
