/*
 * Shows the loans dashboard and offers a FAQ menu only while the view model's enabled flag is
 * true. After injection the view model is bound to the layout. onViewCreated observes enabled and
 * adds or removes this fragment as the activity's menu provider. Picking the FAQ item launches the
 * loan FAQ intent.
 */
package fr.lordatix.feature.loans.main

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.ActivityMenuHost
import androidx.lifecycle.Lifecycle
import app.base.fragment.BaseFragment2
import app.databinding2.ScrollableFormBinding2
import faq.navigation.FaqNavigator
import fr.lordatix.R
import fr.lordatix.feature.faq.FAQUrl
import loans.di.LoansComponent
import loans.gateway.LoansDashboardViewModel
import javax.inject.Inject

internal class LoansFragment : BaseFragment2<LoansDashboardViewModel>() {


    @Inject
    lateinit var faqNavigator: FaqNavigator

    override fun getLayoutId() = R.layout.loans_fragment

    override fun initViews() {
        getComponent<LoansComponent>().injectLoansFragment(this)
        (binding as ScrollableFormBinding2).summary = viewModel
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        with(menuItem) {
            if (itemId == R.id.loans_menu_faq_item) {
                val intent = faqNavigator.buildIntent(FAQUrl.LOAN)
                faqLauncher.launch(intent)
                return true
            }
        }
        // Returning false leaves other menu items to other handlers.
        return false
    }

    /**
     * Registered as a field initializer because the result API must be set up before the fragment
     * starts. The result is ignored.
     */
    private val faqLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.enabled.observe(viewLifecycleOwner, LiveDataObserver(::enableMenu))
    }

    private fun enableMenu(enabled: Boolean) {
        val host = ActivityMenuHost.of(requireActivity())
        // Bound to viewLifecycleOwner at RESUMED, so the menu is shown only while the view is
        // resumed and is dropped with it.
        if (enabled) host.addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
        else host.removeMenuProvider(this)
        // Rebuilds the menu so the add or remove takes effect at once.
        host.invalidateMenu()
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.loans_menu, menu)
    }
}
