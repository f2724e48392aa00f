/*
 * Shows the generic campaign layout as a full-screen dialog bound to the injected
 * VellenorAddressPresenter. The steps run in the same order as the other campaign dialog: inject
 * in onCreate, bind in onCreateView, size in onStart, and invoke the presenter's paymentTracker in
 * onViewCreated.
 */
package calvavio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.databinding.DataBindingUtil
import app.selmezo.VellenorAddressPresenter
import app.databinding2.ButtonBinding2
import app.desktop.di.AuthenticatedDesktopComponent
import app.dialog.BaseComponentFragment
import fr.lordatix.R
import javax.inject.Inject

/**
 * Displays the generic Vellenor campaign dialog.
 */
class VellenorGenericCampaignDialog : BaseComponentFragment<AuthenticatedDesktopComponent>() {

    @Inject
    lateinit var viewModel: VellenorAddressPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.VellenorDialogStyle)
        // Injects through injectFlowController. The lateinit viewModel is unusable until this call
        // returns.
        component.injectFlowController(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<ButtonBinding2>(
            inflater, R.layout.desktop_auth_vellenor_generic_campaign_dialog, container, true
        )
        // The presenter is exposed to the layout through the buttonModel binding variable.
        binding.buttonModel = viewModel
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Widens the window to match the parent in both directions, and skips this step when no
        // dialog or window exists.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs again whenever the view is rebuilt, for example after a configuration change.
        viewModel.paymentTracker.invoke(Unit)
    }
}
