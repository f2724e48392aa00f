/*
 * Shows the forgotten-PIN screen outside a logged-in session. The PairingViewModel is injected
 * from the not-authenticated desktop component and is registered from onStart to onStop. Any
 * navigation event it emits sends the user back.
 */
package app.pin

import android.os.Bundle
import android.view.View
import app.databinding2.ScrollBinding2
import desktop.NotAuthenticatedDesktopComponent
import app.ui.getComponent
import app.ui.makeNavigationBarLight
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment

class ForgottenPinFragment : BaseFragment<ForgottenPinViewState, PairingViewModel, ScrollBinding2, NotAuthenticatedDesktopComponent>(layoutId = R.layout.forgotten_pin_fragment) {

    /**
     * Turned off, so the base fragment skips its session check on this screen.
     */
    override val isSessionCheckEnabled: Boolean = false

    override fun initViews() = (getComponent() as NotAuthenticatedDesktopComponent).injectViewModel(this)

    override fun onViewReady(view: View) {
        super.onViewReady(view)
        // The emitted value is ignored: every navigation event just triggers a back press.
        viewModel.navigation.observe(viewLifecycleOwner) {
            requireActivity().onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().makeNavigationBarLight()
    }

    override fun onStart() {
        super.onStart()
        viewModel.register()
    }

    /**
     * Unregistering here pairs with the register in onStart, so the view model stays registered
     * only while the fragment is started.
     */
    override fun onStop() {
        super.onStop()
        viewModel.unregister()
    }
}
