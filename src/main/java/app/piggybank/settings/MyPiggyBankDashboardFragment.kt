/*
 * Shows the piggy-bank dashboard. The view model feeds a summary card layout whose rows are bound
 * through an ItemBinding. A toolbar menu item opens the FAQ screen for a result, and each start of
 * the fragment logs a page display and then hands work to the manager's command executor. The
 * dependencies arrive through MyPiggyBankInjector in initViews, so the lateinit fields stay empty
 * until then.
 */
package app.piggybank.settings

import android.content.Intent
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.biometric.u_2
import app.base.fragment.BaseFragment2
import consent2.ConsentController
import androidx.activity.result.contract.ActivityResultContracts
import app.databinding2.SummaryCardBinding
import faq.navigation.FaqNavigator
import feature.mypiggybank.di.MyPiggyBankInjector
import fr.lordatix.BR
import fr.lordatix.R
import fr.lordatix.consenttracker.StaticTrackPageParameter
import fr.lordatix.consenttracker.TrackEvent
import fr.lordatix.feature.faq.FAQUrl
import javax.inject.Inject
import app.segmentedbutton.DispatchingCallback
import me.tatarka.bindingcollectionadapter2.ItemBinding
class MyPiggyBankDashboardFragment : BaseFragment2<PiggyBankDashboardViewModel>() {

    @Inject
    lateinit var eventTracker: ConsentController

    @Inject
    lateinit var faqNavigator: FaqNavigator

    /**
     * Binds each MyPiggyDashboardSettingsItem to the layout variable item in the settings row
     * layout.
     */
    private val subject: ItemBinding<MyPiggyDashboardSettingsItem> =
        ItemBinding.of(BR.item, R.layout.my_piggy_bank_dashboard_settings_item)

    /**
     * Registered in a field initializer because AndroidX accepts registerForActivityResult only
     * before the fragment reaches CREATED; registering later throws IllegalStateException.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MultiTypeHandler(0, this))

    override fun getLayoutId(): Int = R.layout.my_piggy_bank_dashboard_fragment

    override fun initViews() {
        (getComponent() as MyPiggyBankInjector).injectRepositories(this)
        (binding as SummaryCardBinding).apply {
            setSummary(viewModel)
            setSummaryItems(subject)
        }
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.m_saver_menu_faq_item -> {
                val intent = faqNavigator.buildIntent(FAQUrl.M_SAVER)
                activityResultLauncher.launch(intent)
                return true
            }
        }
        // Only the FAQ item is consumed here; returning false leaves every other item to other
        // menu handlers.
        return false
    }

    override fun onStart() {
        super.onStart()
        // The page-display event is sent on every onStart, so coming back to the fragment logs it
        // again.
        eventTracker.trackEvent(TrackEvent.PAGE_DISPLAY, u_2.M(StaticTrackPageParameter.PAGE_MSAVER))
        // Runs the dashboard refresh on the repository's executor.
        val repository = viewModel!!.manager
        // The non-null assertion on viewModel just above throws NullPointerException if no view
        // model has been set by this point.
        repository.commandExecutor.execute(DispatchingCallback(25, repository))
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
