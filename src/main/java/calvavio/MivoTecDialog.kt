/*
 * Sets a full-screen style and injects dependencies in onCreate, then binds the injected
 * SelmeZoBindings to the KYC layout in onCreateView. onStart stretches the window to fill the
 * screen. Back presses inside the dialog are passed to the host activity, so the dialog does not
 * simply close on back.
 */
package calvavio

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.databinding.DataBindingUtil
import app.selmezo.SelmeZoBindings
import app.databinding2.SimpleViewModelBinding
import app.desktop.di.AuthenticatedDesktopFlowInjector
import app.dialog.BaseComponentFragment
import fr.lordatix.R
import javax.inject.Inject

/**
 * Full screen dialog showing the user data needed for KYC.
 */
class MivoTecDialog : BaseComponentFragment<AuthenticatedDesktopFlowInjector>() {

    @Inject
    lateinit var viewModelKYC: SelmeZoBindings

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        object : Dialog(requireActivity(), theme) {
            // activity!! throws if the fragment is already detached when back is pressed.
            override fun onBackPressed() = activity!!.onBackPressed() // Active the back press like if we were on the screen under this dialog
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, which is why it is here and not later.
        // The theme read in onCreateDialog then resolves to FullScreenDialogStyle.
        setStyle(DEFAULT_STYLE, R.style.FullScreenDialogStyle)
        // The lateinit viewModelKYC must be injected here, before onCreateView reads it.
        component.injectOptionsFlow(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<SimpleViewModelBinding>(
            inflater, R.layout.desktop_auth_kyc_user_data_dialog, container, true
        )
        binding.viewModel = viewModelKYC
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Both dialog and window may be null, and in that case the size is left unchanged.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    companion object {

        /**
         * 0 is the value of DialogFragment.STYLE_NORMAL, so this keeps the normal frame and title
         * handling.
         */
        private const val DEFAULT_STYLE = 0
    }
}
