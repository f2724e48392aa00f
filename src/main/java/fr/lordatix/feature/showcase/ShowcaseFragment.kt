/*
 * Shows the showcase screen: a bound list of items, a sponsorship hand-off and two header icons.
 * The four lateinit fields are filled only by the inject call in initViews, so they throw if they
 * are read before that call. onViewReady attaches the item binding to the layout, starts observing
 * sponsorship data and wires the icon clicks. onStart sends a page-display event each time the
 * fragment becomes visible.
 */
package fr.lordatix.feature.showcase

import android.content.Intent
import android.view.View
import app.documents2.ActionHandler
import androidx.biometric.u_2
import annotations.ModuleMarker
import me.tatarka.bindingcollectionadapter2.ItemBinding
import app.databinding2.ShowcaseBinding
import fr.lordatix.R
import fr.lordatix.cleanarch.utils.BaseFragment
import fr.lordatix.consenttracker.StaticTrackPageParameter
import fr.lordatix.consenttracker.TrackEvent
import fr.lordatix.common.activities.DialogHelper
import fr.lordatix.core.app.AppState
import fr.lordatix.core.event.NmbEventBus
import fr.lordatix.core.servicelocator.ServiceLocator
import fr.lordatix.domain.model.sponsorship.SponsorshipDetailsData
import fr.lordatix.feature.settings.view.SettingsActivity
import fr.lordatix.feature.sponsorship.SponsorshipActivity
import app.ui.getComponent
import lifecycle.Registrable
import navigation2.FragmentNavigator
import app.showcase.ShowcaseInjector
import feature.showcase.model.ShowcaseItem
import feature.showcase.model.ShowcaseViewState
import consent2.ConsentController

@ModuleMarker
class ShowcaseFragment :
    BaseFragment<
        ShowcaseViewState,
        ShowcaseViewModel,
        ShowcaseBinding,
        ShowcaseInjector,
        >(R.layout.showcase_fragment), Registrable {

  private val enabled = true

  lateinit var eventBus: NmbEventBus

  lateinit var eventTracker: ConsentController

  lateinit var appConfig: AppState

  lateinit var screenManager: FragmentNavigator

  /**
   * Binds each ShowcaseItem to showcase_item and adds an extra ActionHandler holding this
   * fragment. The binding variable ids are given as plain numbers, so they must match the ids
   * generated for the layouts.
   */
  private val itemAdapter = ItemBinding.of<ShowcaseItem>(30, R.layout.showcase_item)
      .also { adapter ->
        adapter.bindExtra(33, ActionHandler<ShowcaseItem>(6, this))
      }

  /**
   * Always returns true, because enabled is a constant val.
   */
  fun shouldFinishAfterError(): Boolean {
    return enabled
  }

  companion object {
    const val DEFAULT_POSITION = 0
  }

  override val backgroundColor = R.color.dark_blue

  override fun initViews() {
    getComponent<ShowcaseInjector>().inject(this)
  }

  override fun onViewReady(view: View) {
    super.onViewReady(view)
    binding.showcaseEvent = itemAdapter

    // Each value emitted by sponsorshipState starts a new SponsorshipActivity with the data stored
    // under "sponsorship_details_extra". Because the observer is tied to viewLifecycleOwner,
    // emissions stop once the view is destroyed.
    viewModel.let { viewModel ->
      viewModel.sponsorshipState.observe(viewLifecycleOwner) { sponsorshipDetailsData: SponsorshipDetailsData ->
        val activity = requireActivity()
        val intent = Intent(activity, SponsorshipActivity::class.java)
        intent.putExtra("sponsorship_details_extra", sponsorshipDetailsData)
        activity.startActivity(intent)
      }
    }
    binding.rightIcon.setOnClickListener {
      // Opens the settings screen through the injected navigator rather than starting an Intent
      // directly.
      screenManager.openScreen(SettingsActivity::class.java)
    }
    binding.leftIcon.setOnClickListener {
      // The left icon asks before logging out.
      ServiceLocator.get(DialogHelper::class.java).showLogoutDialog(requireActivity())
    }
  }

  override fun onStart() {
    super.onStart()
    // Placing this in onStart resends the page event whenever the user comes back here, for
    // example from settings or the sponsorship screen.
    eventTracker.trackEvent(TrackEvent.PAGE_DISPLAY, u_2.M(StaticTrackPageParameter.PAGE_SHOWCASE))
  }
}
