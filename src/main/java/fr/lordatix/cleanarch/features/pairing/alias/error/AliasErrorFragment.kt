/*
 * Shows the error screen for alias pairing. The fragment turns off the base class session check
 * and injects itself through the pairing component. When it attaches, it makes the host activity's
 * navigation bar light, and it hides the action bar before the layout is inflated. Once the view
 * is ready, both the back button and every error event lead to viewModel.navigateBack().
 */
package fr.lordatix.cleanarch.features.pairing.alias.error

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import aliaserror.AliasErrorViewModel
import aliaserror.AliasErrorViewState
import app.databinding.ListItemBinding
import app.pairing.injection.PairingFragmentInjector
import app.ui.getComponent
import app.ui.makeNavigationBarLight
import ui.hideActionBar
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment

class AliasErrorFragment :
    BaseFragment<AliasErrorViewState, AliasErrorViewModel, ListItemBinding, PairingFragmentInjector>(
        layoutId = R.layout.pairing_alias_error_fragment
    ) {

    /**
     * Overridden to false, so this screen opts out of the base class session check.
     */
    override val isSessionCheckEnabled: Boolean
        get() = false

    override fun initViews() {
        getComponent<PairingFragmentInjector>().injectAliasError(this)
    }

    override fun onViewReady(view: View) {
        super.onViewReady(view)
        // Back presses go back through the view model instead of the default handling. The
        // callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.navigateBack()
        }

        // Any error event, whatever its value, causes the same back navigation as the back button.
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.errorEvents.observe(viewLifecycleOwner) { viewModel.navigateBack() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs on attach, before the view exists, and styles the host activity rather than this
        // fragment's own views.
        requireActivity().makeNavigationBarLight()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Hides the action bar before the base class inflates the layout.
        this.hideActionBar()
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
