package app.contact2

import androidx.biometric.u_2
import app.base.fragment.BaseFragment2
import app.contact.ContactComponent
import app.databinding2.ContactFragmentBinding
import app.tracking.EventTracker
import fr.lordatix.R
import fr.lordatix.consenttracker.StaticTrackPageParameter
import fr.lordatix.consenttracker.TrackEvent
import javax.inject.Inject

class ContactFragment : BaseFragment2<ContactViewModel>() {
    @Inject
    lateinit var eventTracker: EventTracker

    override fun getLayoutId(): Int = R.layout.contact_fragment

    /**
     * The component must be a ContactComponent, or the cast throws.
     */
    override fun initViews() {
        getComponent<ContactComponent>().showContacts(this)
        (viewDataBinding as ContactFragmentBinding).setViewModel(viewModel)
    }

    /**
     * The page display is tracked in onStart, so it fires every time the fragment becomes visible
     * again, not only on first creation.
     */
    override fun onStart() {
        super.onStart()
        eventTracker.trackTechnicalEvent(TrackEvent.PAGE_DISPLAY, u_2.M(StaticTrackPageParameter.PAGE_CONTACT_US))
    }
}
