/*
 * Shows the devices linked to the user as a list, with an action button and a toolbar menu whose
 * one item opens the device-management FAQ. Dependencies are injected at the start of initViews.
 * The binding then gets the item binding and the view model, and the view model's refresh event is
 * observed. The fragment is also the menu provider, so the activity's menu host calls onCreateMenu
 * and onMenuItemSelected only while the view is resumed.
 */
package fr.lordatix.feature.settings.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.lifecycle.Lifecycle
import app.base.fragment.BaseFragment2
import app.databinding2.RecyclerButtonBinding
import feature.settings.di.SettingsInjector
import androidx.activity.ActivityMenuHost
import faq.navigation.FaqNavigator
import fr.lordatix.R
import fr.lordatix.common.activities.DialogHelper
import fr.lordatix.common.activities.NavigationHelper
import fr.lordatix.feature.faq.FAQUrl
import fr.lordatix.feature.settings.view.SettingsNavigator
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind
import app.dispatch3.ActionDispatcher
import app.screen.ClickHandler
import dashboard.items.MyDevicesItem
import app.settings.BlockDeviceConfirmObserver
import app.settings.MyDevicesViewModel
import ui.showActionBar

internal class MyDevicesFragment : BaseFragment2<MyDevicesViewModel>() {

    lateinit var navigationHelper: NavigationHelper
    lateinit var faqNavigator: FaqNavigator
    lateinit var settingsNavigator: SettingsNavigator

    override fun getLayoutId() = R.layout.settings_my_devices_fragment

    override fun initViews() {
        // Injection must run first, because faqNavigator and the other lateinit fields throw
        // UninitializedPropertyAccessException if they are read before this call sets them.
        getComponent<SettingsInjector>().injectMyDevicesFragment(this)
        // The layout must inflate to a RecyclerButtonBinding, or this cast throws
        // ClassCastException.
        val binding = binding as RecyclerButtonBinding
        binding.setItems(uiEvents)
        binding.setSummaryModel(viewModel)

        // The observer is bound to the view lifecycle, so it is removed when the view is destroyed
        // and is not kept across view recreation.
        viewModel.refreshEvent.observe(viewLifecycleOwner, BlockDeviceConfirmObserver<Unit>(this))
        binding.actionButton.setOnClickListener(ClickHandler(20, this))
        // The menu is tied to viewLifecycleOwner, so it appears only while the view is at least
        // RESUMED and is removed when the view is destroyed.
        ActivityMenuHost.of(requireActivity()).addMenuProvider(
            this,
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) =
        menuInflater.inflate(R.menu.my_devices_menu, menu)

    /**
     * Returns true only for the FAQ item, which marks it as handled; any other item returns false
     * so that other providers can take it.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.my_devices_menu_faq_item) {
            val intent = faqNavigator.buildIntent(FAQUrl.DEVICE_MANAGEMENT)
            activityResultLauncher.launch(intent)
            return true
        }
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Shows the action bar before the layout is inflated, while SettingsFragment hides it
        // again in its onViewCreated.
        showActionBar()
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    fun setDialogHelper(dialogHelper: DialogHelper) {
    }


    /**
     * Registered as a property initializer so it exists before the fragment is created, as
     * registerForActivityResult requires. Its callback is empty, so the FAQ screen's result is
     * discarded.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) {}

    /**
     * Built at construction, so it is ready when initViews passes it to setItems.
     */
    val uiEvents =
        ItemBinding.of(ActionDispatcher(22) as OnItemBind<MyDevicesItem>)

    companion object {
        @JvmField val initialValue = 0
    }
}
