/*
 * Displays sponsorship details taken from navigation arguments and turns the view model's one-shot
 * events into platform actions: a share chooser, a clipboard copy and opening a URL. Injection
 * happens in initViews. In onViewReady the navigation argument is handed to the view model before
 * any observer is attached. A page-display event is sent on every onStart.
 */
package fr.lordatix.cleanarch.features.sponsorship

import me.tatarka.bindingcollectionadapter2.ItemBinding
import android.content.Intent
import android.view.View
import androidx.navigation.fragment.navArgs
import app.databinding.SponsorshipDetailsBinding
import app.sponsorship.SponsorshipDetailsFragmentArgs
import app.sponsorship.SponsorshipDetailsListItem
import app.sponsorship.SponsorshipDetailsViewState
import app.ui.getComponent
import fr.lordatix.BR
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment
import fr.lordatix.consenttracker.StaticTrackPageParameter
import fr.lordatix.consenttracker.TrackEvent
import fr.lordatix.core.extensions.copyToClipboard
import logging.AppLogger
import sponsorship.navigation.SponsorshipNavigation
import consent2.ConsentController
import ui.openUrlWithFallback

class SponsorshipDetailsFragment :
    BaseFragment<SponsorshipDetailsViewState, SponsorshipDetailsViewModel, SponsorshipDetailsBinding, SponsorshipNavigation>(R.layout.sponsorship_details_fragment) {

    /**
     * Must be set before onStart runs, since onStart uses it without a check.
     */
    lateinit var eventTracker: ConsentController
    val adapter = ItemBinding.of<SponsorshipDetailsListItem>(BR.item, R.layout.sponsorship_details_list_item)
    private val navArgs by navArgs<SponsorshipDetailsFragmentArgs>()

    override fun initViews() {
        getComponent<SponsorshipNavigation>().injectSponsorshipDetails(this)
    }

    override fun onViewReady(view: View) {
        super.onViewReady(view)
        binding.setSponsorshipState(adapter)
        // The view model reads this into its lateinit field during onAttached, so it has to be
        // assigned before that runs.
        viewModel.sponsorshipDetailsData = navArgs.sponsorshipDetailsExtra
        viewModel.shareText.observe(viewLifecycleOwner) { text ->
            Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, text)
                type = "text/plain"
            }.also {
                // A null title gives the chooser no custom heading, and the message is logged
                // while the chooser intent is built, before the activity is started.
                startActivity(Intent.createChooser(it, null).also {
                    AppLogger.log("Sharing a message: $text")
                })
            }
        }
        // Whatever string this event carries is copied to the clipboard.
        viewModel.toastMessage.observe(viewLifecycleOwner) { sponsoredName ->
            requireContext().copyToClipboard(sponsoredName, true)
        }
        viewModel.conditionLink.observe(viewLifecycleOwner) { url ->
            requireContext().openUrlWithFallback(url, null)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on each onStart, so coming back to a started state, such as returning from the
        // background, sends another page-display event.
        eventTracker.trackEvent(TrackEvent.PAGE_DISPLAY, listOf(StaticTrackPageParameter.PAGE_SPONSORSHIP))
    }

}
