/*
 * Hosts the transfers tab. It injects its navigators through its component, adds a transfers
 * options menu while resumed, and puts a TransferSelectFragment into its container once. The
 * menu's FAQ item opens the FAQ screen for a result, and the bottom bar is shown again on return
 * as well as on every resume.
 */
package fr.lordatix.feature.desktop.bottomnav

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.ActivityMenuHost
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import app.bottomnav.BaseComponentFragment
import app.di3.AppComponent
import faq.navigation.FaqNavigator
import fr.lordatix.R
import fr.lordatix.feature.faq.FAQUrl
import javax.inject.Inject
import ralnozo.ScreenLauncher
import feature.transfer.di.TransferInjector
import app.transfer.navigation.SelectTransferNavigator
import app.transfer.options.TransferSelectFragment
import app.ui.requireAppCompatActivity

class TransfersHostFragment :
    BaseComponentFragment(),
    MenuProvider {

    @Inject
    lateinit var transferNavigator: SelectTransferNavigator

    @Inject
    lateinit var faqNavigator: FaqNavigator

    /**
     * Registered in a field initializer because registration must happen before the fragment is
     * created; any result code shows the bottom bar again.
     */
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { toggleBottomNav(true) }

    override fun createComponent(parentComponent: AppComponent): Any =
        parentComponent.plus(ScreenLauncher(this.requireAppCompatActivity(), 2))

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.transfers_menu, menu)
    }

    /**
     * Returning false for other items lets other menu providers handle them.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.transfers_menu_faq_item) {
            val intent = faqNavigator.buildIntent(FAQUrl.TRANSFERS_MENU)
            resultLauncher.launch(intent)
            return true
        }
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Injection happens here, so the lateinit navigators are unset before onCreateView. The
        // cast throws if the component is not a TransferInjector.
        @Suppress("SafeCastWithReturn")
        (component as TransferInjector).injectHostFragment(this)
        val menuHost = ActivityMenuHost.of(requireActivity())
        // The menu appears only while the view lifecycle is at least RESUMED and is removed when
        // the view is destroyed.
        menuHost.addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
        return inflater.inflate(R.layout.mvp_generic_layout, container, false)
    }

    override fun onResume() {
        super.onResume()
        toggleBottomNav(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The null check stops a second TransferSelectFragment from being added when the child
        // fragment manager has restored one after recreation.
        if (childFragmentManager.findFragmentById(R.id.container) == null) childFragmentManager.commit {
            add(
                R.id.container,
                TransferSelectFragment()
            )
        }
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
