/*
 * Common base for pairing steps. Each step sets a shared progress bar to its own value and routes
 * both the system back button and an exit button through showBackDialog. When showBackPopup is
 * true, leaving asks for confirmation and OK calls navigateBack on the view model; otherwise
 * navigateBack runs at once. onAttach and onCreateView are final, so every subclass gets a light
 * navigation bar and a hidden action bar.
 */
package fr.lordatix.cleanarch.features.pairing

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.activity.addCallback
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import app.callback.FragmentListener
import ui.hideActionBar
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment
import fr.lordatix.cleanarch.utils.BaseViewModel
import app.ui.FilterChain
import app.ui.makeNavigationBarLight
import app.ui.newInfoDialog

abstract class BasePairingFragment<VS : FilterChain, VM : BaseViewModel<VS>, VDB : ViewDataBinding, COMPONENT>(
    @LayoutRes layout: Int,
    private val progress: Int,
    private val showBackPopup: Boolean = true,
) : BaseFragment<VS, VM, VDB, COMPONENT>(layout) {

    companion object {
        private const val DEFAULT_PROGRESS = 0
    }

    /**
     * Public lateinit that is never assigned here; reading it before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var backHandler: FragmentListener

    @CallSuper
    override fun onViewReady(view: View) {
        super.onViewReady(view)
        // Tied to viewLifecycleOwner, so the callback is removed with the view, and while it is
        // active it replaces the default back behaviour.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            showBackDialog()
        }
        // Every subclass layout must contain exitPairingButton and pairing_progress_bar, because
        // !! makes a missing view throw NullPointerException.
        view.findViewById<ImageView>(R.id.exitPairingButton)!!.setOnClickListener { showBackDialog() }
        // For example, a subclass passing progress 50 shows the bar at 50 of the maximum set in
        // its layout.
        view.findViewById<ProgressBar>(R.id.pairing_progress_bar)!!.progress = progress
    }

    fun showBackDialog() = if (showBackPopup) {
        val message = getString(R.string.pairing_back_popup_description)
        val title = getString(R.string.pairing_back_popup_title)
        val positiveLabel = getString(R.string.pairing_back_popup_ok_button)
        val dialog = newInfoDialog(message, title = title, positiveLabel = positiveLabel)
        dialog.setOnOkListener { viewModel.navigateBack() }
        // Cancel only closes the dialog and leaves the user on the current pairing step.
        dialog.setOnCancelListener { dialog.dismiss() }
        dialog.show(childFragmentManager)
    } else {
        viewModel.navigateBack()
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs on every attach, once the activity is available through requireActivity.
        requireActivity().makeNavigationBarLight()
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The action bar is hidden before the base class inflates and returns the view.
        hideActionBar()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

}
