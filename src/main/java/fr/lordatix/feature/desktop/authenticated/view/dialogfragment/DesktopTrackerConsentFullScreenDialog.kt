/*
 * Shows a full-screen tracking-consent dialog that the user cannot leave with the back key, which
 * offers a logout instead. onCreate sets the style and injects the presenter. onCreateView binds
 * the layout to that presenter, onStart stretches the window over the screen, and onViewCreated
 * opens each URL the presenter emits. Injection has to happen before onCreateView, because the
 * lateinit viewModel is read when the binding is set up.
 */
package fr.lordatix.feature.desktop.authenticated.view.dialogfragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import app.databinding2.TwoButtonBinding3
import app.selmezo.ConsentTrackingPresenter
import app.desktop.di.AuthenticatedDesktopComponent
import app.dialog.BaseComponentFragment
import fr.lordatix.R
import fr.lordatix.common.activities.DialogHelper
import fr.lordatix.core.servicelocator.ServiceLocator
import ui.openUrlWithFallback

public class DesktopTrackerConsentFullScreenDialog : BaseComponentFragment<AuthenticatedDesktopComponent>() {
    public companion object {
        public const val REQUEST_CODE: Int = 0
    }
    
    public lateinit var viewModel: ConsentTrackingPresenter
    
    public override fun onCreateDialog(savedInstanceState: android.os.Bundle?): android.app.Dialog {
        // The dialog is built with the theme that setStyle picked in onCreate, which runs before
        // onCreateDialog. onBackPressed does not call super, so back never dismisses this dialog.
        // It only looks up DialogHelper and shows the logout dialog on the host activity.
        return object : android.app.Dialog(requireActivity(), theme) {
            // Back press offers to log out instead of closing the dialog
            override fun onBackPressed() {
                val dialogHelper = fr.lordatix.core.servicelocator.ServiceLocator.get(DialogHelper::class.java)
                dialogHelper.showLogoutDialog(this@DesktopTrackerConsentFullScreenDialog.requireActivity())
            }
        }
    }
    
    public override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, fr.lordatix.R.style.FullScreenDialogStyle)
        getComponent().injectDialogFragment(this)
    }
    
    public override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?, savedInstanceState: android.os.Bundle?): android.view.View {
        val binding = DataBindingUtil.inflate<TwoButtonBinding3>(inflater, fr.lordatix.R.layout.desktop_auth_tracker_consent_dialog, container, true)
        binding.actionModel = viewModel
        return binding.root
    }
    
    public override fun onStart() {
        super.onStart()
        // This runs after super.onStart, which shows the dialog, so the window exists and can be
        // sized to match the parent in both directions. If the dialog is null, the safe calls skip
        // the resize.
        getDialog()?.getWindow()?.setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT)
    }
    
    public override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to the view lifecycle owner, so it is removed when the view is
        // destroyed and a rebuilt view does not stack a second one. Each emitted URL is opened
        // with a null fallback.
        viewModel.consentEvents.observe(getViewLifecycleOwner(), Observer { url ->
            requireContext().openUrlWithFallback(url, null)
        })
    }
}
