/*
 * Shows the airtime presentation screen. The fragment injects itself from the airtime component,
 * then turns the view model's one-shot events into calls on the injected dialog listener.
 */
package fr.lordatix.cleanarch.features.vellenor.airtime.presentation

import ui.airtime.VellenorAirtimePresentationViewState
import android.view.View
import androidx.lifecycle.Observer
import annotations.Injectable
import app.databinding.VellenorAirtimeBinding
import app.ui.getComponent
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment
import vellenor.navigation.VellenorAirtimeComponent
import vellenor.ConsentDialogListener

@Injectable
class VellenorAirtimePresentationFragment :
    BaseFragment<VellenorAirtimePresentationViewState, VellenorAirtimePresentationViewModel, VellenorAirtimeBinding, VellenorAirtimeComponent>(
        R.layout.vellenor_airtime_presentation_fragment
    ) {

    /**
     * The field is lateinit and injectPresentation fills it in initViews. Reading it before then
     * throws.
     */
    lateinit var vellenorNavigationRepository: ConsentDialogListener

    override fun initViews() {
        getComponent<VellenorAirtimeComponent>().injectPresentation(this)
    }

    override fun onViewReady(view: View) {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // listener is never handed a dead view.
        viewModel.hideDialogEvent.observe(viewLifecycleOwner) {
            vellenorNavigationRepository.hideDialog(requireActivity(), it)
        }
        viewModel.showDialogEvent.observe(viewLifecycleOwner, Observer<String?> {
            // The double-bang expects a non-null payload. After the dialog is shown the hosting
            // activity is finished, so this event ends the whole flow.
            vellenorNavigationRepository.showDialog(requireActivity(), it!!)
            requireActivity().finish()
        })
    }
}
