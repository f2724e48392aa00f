/*
 * Builds the main settings screen. After injection it binds the section list and the toolbar
 * model, connects two view-model events to observers, and themes the header by the user's offer
 * type. Each time the fragment starts, it records a page-display event. Each resume refreshes the
 * title, the alias text and the stored user preferences. Results from permissionLauncher go
 * straight to the view model's handlePermissionResult.
 */
package fr.lordatix.feature.settings.main

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.biometric.u_2
import annotations.ModuleMarker
import app.base.fragment.BaseFragment2
import app.databinding2.ToolbarScreenBinding
import feature.settings.di.SettingsInjector
import fr.lordatix.R
import fr.lordatix.common.activities.DialogHelper
import fr.lordatix.consenttracker.StaticTrackPageParameter
import fr.lordatix.consenttracker.TrackEvent
import fr.lordatix.services.login.OfferTypeResponse
import app.imageloader.ImageLoader
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind
import app.piggybank.settings.MultiTypeHandler
import dashboard.items.SettingsItem
import app.settings.DevicesListObserver
import app.settings.LocationPermissionObserver
import app.settings.SettingsPresenter
import consent2.ConsentController
import ui.AppBarScrollHelper.fadeToolbarOnScroll
import ui.hideActionBar
import ui.showMessage

@ModuleMarker
internal class SettingsFragment : BaseFragment2<SettingsPresenter>() {

    lateinit var dialogHelper: DialogHelper
    lateinit var eventTracker: ConsentController

    /**
     * Created at construction, so it already exists when initViews hands it to setSections.
     */
    val uiState =
        ItemBinding.of(MultiTypeHandler(6, this) as OnItemBind<SettingsItem>)

    override fun getLayoutId() = R.layout.settings_fragment

    override fun initViews() {
        getComponent<SettingsInjector>().injectSettingsFragment(this)
        val binding = binding as ToolbarScreenBinding
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setSections(uiState)
        binding.setToolbarModel(viewModel)
        // Both observers follow the view lifecycle, so they stop receiving events once the view is
        // destroyed.
        viewModel.actionEvent.observe(viewLifecycleOwner, DevicesListObserver<Unit>(binding))
        viewModel.findDistributorEvent.observe(viewLifecycleOwner, LocationPermissionObserver<Unit>(this))
        // Must run after injection and setToolbarModel, because applyOfferTheme reads
        // viewModel.applicationState.
        bindView(binding)
    }

    fun bindView(binding: ToolbarScreenBinding) {
        applyOfferTheme(binding)
        binding.menuIcon.setOnClickListener { }
        binding.backIcon.setOnClickListener { }
    }

    /**
     * Picks a color and a background from the offer type. OFFER_1 gives sky_blue with the sea-blue
     * background, and every other value gives separator_dark_blue with the dark-blue background.
     */
    private fun applyOfferTheme(binding: ToolbarScreenBinding) {
        val titleTextColor =
            if (viewModel.applicationState.loginInfo.offerType == OfferTypeResponse.OFFER_1) {
                R.color.sky_blue
            } else {
                R.color.separator_dark_blue
            }
        val backgroundDrawable =
            if (viewModel.applicationState.loginInfo.offerType == OfferTypeResponse.OFFER_1) {
                R.drawable.background_2023_sea_blue
            } else {
                R.drawable.background_2023_dark_blue
            }

        showMessage(titleTextColor)
        ImageLoader.ImageLoaderHolder.instance.setImageResource(
            backgroundDrawable,
            binding.logo
        )
        // getColor turns the resource id into an ARGB int with no theme, since the scroll fade
        // expects a color value, not a resource id.
        fadeToolbarOnScroll(
            binding.appBar,
            resources.getColor(titleTextColor, null),
            binding.scrollView,
            326
        )
    }

    /**
     * Runs on every resume, so returning from another screen reloads the title, alias and
     * preferences.
     */
    override fun onResume() {
        super.onResume()
        viewModel.apply {
            // Falls back to an empty title when loginInfo or customerName is null.
            title.value = applicationState.loginInfo?.customerName ?: ""
            aliasText.value = stringProvider.getFormattedString(R.string.settings_alias, "")
            session.loadUserPreferences()
        }
    }

    /**
     * Runs on every start, so coming back from the background logs another page display.
     */
    override fun onStart() {
        super.onStart()
        eventTracker.trackEvent(
            TrackEvent.PAGE_DISPLAY,
            u_2.M(StaticTrackPageParameter.PAGE_PARAMETERS)
        )
    }

    /**
     * Hides the action bar that MyDevicesFragment shows before inflating.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideActionBar()
    }

    /**
     * The map pairs each requested permission with whether it was granted, and the whole map is
     * handed to the view model unchanged.
     */
    val permissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        RequestMultiplePermissions()
    ) { it: Map<String, Boolean> -> viewModel.handlePermissionResult(it) }
}
