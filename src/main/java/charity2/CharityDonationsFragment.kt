/*
 * Fragment on the charity donations layout that attaches its injected navigator to the host
 * activity on each view model event; the event value itself is not read.
 */
package charity2

import android.view.View
import androidx.lifecycle.Observer
import app.tabs.FragmentNavigator
import app.ui.getComponent
import app.databinding.TwoButtonBaseBinding
import app.callbacks.ResultVisitor
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment
import javax.inject.Inject

class CharityDonationsFragment : BaseFragment<DonationsViewState, DonationsViewModel, TwoButtonBaseBinding, ResultVisitor>(R.layout.charity_donations_fragment) {
    @Inject
    lateinit var charityNavigationRepository: FragmentNavigator

    override fun initViews() {
        getComponent<ResultVisitor>()
            .onListRequested(this)
    }

    override fun onViewReady(view: View) {
        super.onViewReady(view)

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed;
        // charityNavigationRepository must be set by then, or the lateinit read throws.
        viewModel.event.observe(viewLifecycleOwner, Observer {
            charityNavigationRepository.attach(requireActivity())
        })
    }
}
