/*
 * Hosts the presentation screen and turns its view model's two string events into dialog calls on
 * the injected ConsentDialogListener, passing the current activity each time.
 */
package fr.lordatix.cleanarch.features.vellenor

import android.view.View
import app.databinding.VellenorBinding
import app.ui.getComponent
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment
import javax.inject.Inject
import vellenor.ConsentDialogListener
import vellenor.PresentationViewState
import vellenor.navigation.VellenorComponent

class VellenorPresentationFragment :
    BaseFragment<PresentationViewState, VellenorPresentationViewModel, VellenorBinding, VellenorComponent>(R.layout.vellenor_presentation_fragment) {

    @Inject
    lateinit var vellenorNavigationRepository: ConsentDialogListener

    override fun onViewReady(view: View) {
        super.onViewReady(view)

        // Shows the dialog for the posted URL, then finishes the hosting activity right after.
        viewModel.navigateEvent.observe(viewLifecycleOwner, {
            vellenorNavigationRepository.showDialog(requireActivity(), it)
            requireActivity().finish()
        })
        // The fallback event only hides the dialog and leaves the activity running.
        viewModel.fallbackNavigateEvent.observe(viewLifecycleOwner, {
            vellenorNavigationRepository.hideDialog(requireActivity(), it)
        })
    }

    /**
     * Fills vellenorNavigationRepository; it is lateinit and throws if an event arrives first.
     */
    override fun initViews() {
        (getComponent() as VellenorComponent).injectPresentation(this)
    }
}
