/*
 * Sets up the contact screen. initViews passes the fragment to the ContactView component's
 * showContacts, gives the view model the navigator of the hosting ContactActivity, and binds the
 * view model to the layout. onStart reports a page-display event for the contact page each time
 * the fragment starts.
 */
package app.contact2

import androidx.biometric.u_2
import app.base.fragment.BaseFragment2
import app.contact.ContactView
import app.databinding2.ContactUsBinding
import consent2.ConsentController
import fr.lordatix.R
import fr.lordatix.feature.contact.view.ContactActivity
import fr.lordatix.consenttracker.StaticTrackPageParameter
import fr.lordatix.consenttracker.TrackEvent
import javax.inject.Inject

class ContactFragment : BaseFragment2<PhoneInitializer>() {
    @Inject
    lateinit var eventTracker: ConsentController

    override fun getLayoutId(): Int = R.layout.contact_fragment

    /**
     * The component must be a ContactView, or the cast throws.
     */
    override fun initViews() {
        getComponent<ContactView>().showContacts(this)
        // This cast throws if the fragment sits in any other activity.
        viewModel.navigation = (requireActivity() as ContactActivity).navigator
        (viewDataBinding as ContactUsBinding).setViewModel(viewModel)
    }

    override fun onStart() {
        super.onStart()
        eventTracker.trackEvent(TrackEvent.PAGE_DISPLAY, u_2.M(StaticTrackPageParameter.PAGE_CONTACT_US))
    }
}
