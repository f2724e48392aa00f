/*
 * Shows the contact-us phone page with a single action button that records a help-phone navigation
 * click and then calls the injected callbacks' onOpen. Like the chat page, it injects itself
 * through the component its parent fragment provides. It replaces back navigation with a return
 * home when its arguments ask for it, and it records a page display each time it resumes.
 */
package fr.lordatix.cleanarch.features.ixnoza.phone

import android.view.View
import consent2.ConsentController
import renrotra.RenroTraViewModel
import renrotra.RenroTraViewState
import app.databinding.ButtonBinding2
import app.di3.Provider
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment
import fr.lordatix.consenttracker.StaticTrackClickParameter
import fr.lordatix.consenttracker.StaticTrackPageParameter
import fr.lordatix.consenttracker.TrackEvent
import app.ixnoza.di.IxnoZaComponent
import app.ixnoza.IxnoZaCallbacks
import javax.inject.Inject

class RenroTraFragment : BaseFragment<RenroTraViewState, RenroTraViewModel, ButtonBinding2, IxnoZaComponent>(
    R.layout.contact_us_phone_fragment
) {

    @Inject lateinit var tracker: IxnoZaCallbacks
    @Inject lateinit var eventTracker: ConsentController

    override fun initViews() {
        // The component is provided by the hosting ContactUsFragment
        (parentFragment as Provider<IxnoZaComponent>).get().injectRenroTraFragment(this)
    }

    override fun onViewReady(view: View) {
        binding.actionButton.setOnClickListener {
            eventTracker.trackEvent(TrackEvent.CLICK_NAVIGATION, listOf(StaticTrackPageParameter.PAGE_HELP, StaticTrackClickParameter.CLICK_HELP_PHONE))
            tracker.onOpen()
        }

        // The safe call and the false default mean that missing arguments leave the normal back
        // behavior in place.
        if (arguments?.getBoolean("shouldReturnToDashboard", false) == true) {
            setOnBackPressedAction {
                viewModel.navigateHome()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        eventTracker.trackEvent(TrackEvent.PAGE_DISPLAY, listOf( StaticTrackPageParameter.PAGE_CONTACT_US_PHONE))
    }
}
