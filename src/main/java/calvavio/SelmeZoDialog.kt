package calvavio

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.databinding.DataBindingUtil
import app.selmezo.SelmeZoViewModel
import app.databinding2.SingleTextViewWithModelBinding
import app.desktop.di.AuthenticatedDesktopFlowInjector
import app.dialog.BaseComponentFragment
import fr.lordatix.R
import javax.inject.Inject

/**
 * Full screen dialog asking the user to confirm their address.
 */
class SelmeZoDialog : BaseComponentFragment<AuthenticatedDesktopFlowInjector>() {

    @Inject lateinit var viewModel: SelmeZoViewModel

    var selmeZoEnforced: Boolean = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        object : Dialog(requireActivity(), theme) {
            // When confirmation is enforced, back behaves as it would on the activity underneath.
            // Otherwise the address check is set aside for this session and the main screen restarts.
            override fun onBackPressed() = when {
                selmeZoEnforced -> activity!!.onBackPressed() // Active the back press like if we were on the screen under this dialog
                else -> {
                    viewModel.applicationState.setBankSynced(true)
                    viewModel.navigator.showAddressValidationDialog()
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created, so it belongs in onCreate.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
        component.injectPaymentFlow(this)
        // Read here because the back handler and the lock screen text depend on it. A missing
        // argument means not enforced.
        selmeZoEnforced = requireArguments().getBoolean("is_address_confirmation_enforced")
        viewModel.updateLockScreenText(selmeZoEnforced)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<SingleTextViewWithModelBinding>(
            inflater, R.layout.desktop_auth_address_confirmation_dialog, container, true
        )
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to full screen each time it starts.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }
}
