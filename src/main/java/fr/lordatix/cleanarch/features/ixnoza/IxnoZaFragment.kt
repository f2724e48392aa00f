/*
 * Shows a help screen with two action buttons over a blurred background, injecting its navigator
 * and event tracker from a component the application builds. The primary button posts to the view
 * model's events and launches an activity from the navigator's intent. The secondary button tracks
 * a navigation click before handing off to the navigator. Every tracked event carries PAGE_HELP,
 * and each resume records a page display.
 */
package fr.lordatix.cleanarch.features.ixnoza

import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import consent2.AnalyticsParameter
import consent2.ConsentController
import app.databinding.ActionButtonsBinding
import app.di3.Provider
import dependency.ComponentHolder
import fr.lordatix.R
import app.ixnoza.di.IxnoZaComponent
import app.ixnoza.di.IxnoZaComponentFactory
import fr.lordatix.cleanarch.utils.BaseFragment
import fr.lordatix.consenttracker.StaticTrackPageParameter
import fr.lordatix.consenttracker.TrackEvent
import app.ixnoza.IxnoZaCallbacks
import app.ixnoza.IxnoZaViewModel
import app.ixnoza.IxnoZaViewState
import app.imageloader.ImageLoader.ImageLoaderHolder
import javax.inject.Inject
import navigation.FragmentNavigation
import app.ui.postUnit
import app.ui.requireAppCompatActivity

/**
 * Acts as the Provider of its own component. initViews uses it to fill the three lateinit fields,
 * and reading any of them before injection throws.
 */
@ComponentHolder
internal class IxnoZaFragment :
    BaseFragment<IxnoZaViewState, IxnoZaViewModel, ActionButtonsBinding, IxnoZaComponent>(
        layoutId = R.layout.help_hub_fragment
    ),
    Provider<IxnoZaComponent> {

    @Inject
    lateinit var ixnoZaNavigator: FragmentNavigation

    @Inject
    lateinit var eventTracker: ConsentController

    @Inject
    lateinit var ixnoZaRepository: IxnoZaCallbacks

    /**
     * Registered while the fragment is being constructed, as the activity result API requires
     * before the fragment is created. The callback is empty, so whatever the launched activity
     * returns is dropped.
     */
    @JvmField val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * Throws ClassCastException unless the application implements IxnoZaComponentFactory. Each
     * call creates a new component.
     */
    override fun get(): IxnoZaComponent = (requireActivity().application as IxnoZaComponentFactory)
        .createComponent(requireAppCompatActivity())

    override fun initViews() {
        get().injectIxnoZaFragment(this)
    }

    override fun onViewReady(view: View) {
        binding.apply {
            primaryButton.setOnClickListener { onPrimaryButtonClicked() }
            secondaryButton.setOnClickListener { onSecondaryButtonClicked() }
            // The shared loader instance sets the background drawable on iconView.
            ImageLoaderHolder.instance.setImageResource(R.drawable.help_hub_background_blur, iconView)
        }
    }

    private fun onPrimaryButtonClicked() {
        viewModel.events.postUnit()
        activityLauncher.launch(ixnoZaNavigator.createIntent(requireActivity()))
    }

    private fun onSecondaryButtonClicked() {
        trackEvent(TrackEvent.CLICK_NAVIGATION)
        ixnoZaNavigator.navigate(requireActivity())
    }

    fun trackEvent(event: TrackEvent, value: AnalyticsParameter? = null) {
        eventTracker.trackEvent(
            event,
            mutableListOf<AnalyticsParameter>(StaticTrackPageParameter.PAGE_HELP).apply {
                if (value != null) {
                    add(value)
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including a return from the activity launched by the primary
        // button, so PAGE_DISPLAY can be recorded more than once per fragment.
        trackEvent(TrackEvent.PAGE_DISPLAY)
    }
}
