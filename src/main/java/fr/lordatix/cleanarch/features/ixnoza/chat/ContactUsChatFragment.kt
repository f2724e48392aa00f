/*
 * Shows the contact-us chat page with one button that records a help-chat navigation click and
 * then calls the injected callbacks' onClose. It takes its dependency component from its parent
 * fragment, so it can only run inside a parent that implements Provider of that component. It also
 * records a page display on every resume, not only the first.
 */
package fr.lordatix.cleanarch.features.ixnoza.chat

import android.view.View
import consent2.ConsentController
import contactus.chat.ContactUsChatViewModel
import contactus.chat.ContactUsChatViewState
import app.databinding.SimpleButtonBinding
import app.di3.Provider
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment
import fr.lordatix.consenttracker.StaticTrackClickParameter
import fr.lordatix.consenttracker.StaticTrackPageParameter
import fr.lordatix.consenttracker.TrackEvent
import app.ixnoza.di.IxnoZaComponent
import app.ixnoza.IxnoZaCallbacks
import javax.inject.Inject

class ContactUsChatFragment : BaseFragment<ContactUsChatViewState, ContactUsChatViewModel, SimpleButtonBinding, IxnoZaComponent>(
    R.layout.contact_us_chat_fragment
) {

    @Inject lateinit var tracker: IxnoZaCallbacks
    @Inject lateinit var eventTracker: ConsentController

    override fun initViews() {
        // The component is provided by the hosting ContactUsFragment
        (parentFragment as Provider<IxnoZaComponent>).get().injectContactUsChatFragment(this)
    }

    override fun onViewReady(view: View) {
        binding.button.setOnClickListener {
            eventTracker.trackEvent(TrackEvent.CLICK_NAVIGATION, listOf(StaticTrackPageParameter.PAGE_HELP, StaticTrackClickParameter.CLICK_HELP_CHAT))
            tracker.onClose()
        }

        // A missing arguments bundle or a missing key both count as false, which keeps the default
        // back behavior.
        if (arguments?.getBoolean("shouldReturnToDashboard", false) == true) {
            setOnBackPressedAction {
                viewModel.navigateHome()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        eventTracker.trackEvent(TrackEvent.PAGE_DISPLAY, listOf( StaticTrackPageParameter.PAGE_CONTACT_US_CHAT))
    }
}
