/*
 * Fragment that injects itself through the component, then forwards each message the view model
 * emits to the navigator. The navigator replaces the current screen inside the host activity.
 */
package charity

import android.view.View
import androidx.lifecycle.Observer
import app.callbacks.ResultVisitor
import app.databinding.ButtonBinding
import app.tabs.FragmentNavigator
import app.ui.getComponent
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment
import javax.inject.Inject

class CharityCommitmentsFragment : BaseFragment<CommitmentsViewState, CharityViewModel, ButtonBinding, ResultVisitor>(R.layout.charity_commitments_fragment) {
    /**
     * The lateinit field is read in onViewReady's observer; reading it before injection has set it
     * throws.
     */
    @Inject lateinit var charityNavigationRepository: FragmentNavigator

    override fun initViews() {
        (getComponent() as ResultVisitor).onEditRequested(this)
    }

    override fun onViewReady(view: View) {
        super.onViewReady(view)
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed. A null
        // message fails the !! with a NullPointerException.
        viewModel.messages.observe(viewLifecycleOwner, object : Observer<String?> {
            override fun onChanged(message: String?) {
                charityNavigationRepository.replace(requireActivity(), message!!)
            }
        })
    }
}
