/*
 * Routes Talvira story events to app screens. onStoryOpened compares a navigation key against each
 * TalviraNavigationType key. Depending on the match, it starts an activity, opens the desktop on a
 * tab, calls a feature navigator or queues a PDF job. The track callbacks either swap a fragment
 * into R.id.container or start TalviraActivity, each passing the config wrapped in a
 * TalviraBundle. Every launch goes through the activity held by a screenManager, and the money pot
 * route shares lastClickTime with moneyPotSharedExpenses.
 */
package talvira.navigation

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import feature.vellenor.VellenorNavigator
import app.talvira.listener.TalviraStoryDialogFragment
import app.support.PdfDocumentHandler
import app.transfer.navigation.SelectTransferNavigator
import logging.AppLogger
import app.dataflow.ActionDispatcher
import fr.lordatix.R
import fr.lordatix.activities.accountclosure.AccountClosureActivity
import fr.lordatix.common.activities.NavigationHelper
import fr.lordatix.core.app.AppState
import fr.lordatix.core.utils.Utils
import fr.lordatix.domain.model.offers.TalviraTarget
import fr.lordatix.feature.charity.CharityActivity
import fr.lordatix.feature.contact.view.ContactActivity
import fr.lordatix.feature.crowdfunding.view.CrowdfundingActivity
import fr.lordatix.feature.desktop.bottomnav.AuthenticatedDesktopActivity
import fr.lordatix.feature.telredor.view.activity.TelreDorActivity
import fr.lordatix.feature.minorsonboarding.CalmeTiaActivity
import fr.lordatix.feature.moneypotsharedexpanses.MoneyPotSharedExpansesActivity
import fr.lordatix.feature.moneypotsharedexpanses.MoneyPotSharedExpansesScreen
import fr.lordatix.feature.moneypotsharedexpanses.MoneyPotSharedExpensesParams
import fr.lordatix.feature.talvira.inbox.TalviraInboxFragment
import fr.lordatix.feature.talvira.model.TalviraBundle
import fr.lordatix.feature.talvira.model.TalviraStoryCallOrigin
import fr.lordatix.feature.talvira.view.TalviraActivity
import fr.lordatix.feature.talvira.view.TalviraNavigationType
import fr.lordatix.feature.settings.view.SettingsActivity
import fr.lordatix.feature.sponsorship.SponsorshipHelper
import fr.lordatix.feature.topup.TopUpActivity
import fr.lordatix.feature.transfer.model.item.TransferType
import navigation2.FragmentNavigator
import java.io.Serializable
import ui.openUrlWithFallback

/**
 * Maps Talvira navigation keys to screens. screenManager's context is an activity here: it is
 * used for finish and supportActionBar as well as launches.
 */
class TalviraNavigatorImpl(
    val navigationHelper: NavigationHelper,
    val appConfig: AppState,
    val screenManager: FragmentNavigator,
    val moneyPotSharedExpenses: MoneyPotSharedExpansesScreen,
    val vellenorNavigator: VellenorNavigator,
    val ribPdfDownloader: PdfDocumentHandler,
    val sponsorshipHelper: SponsorshipHelper,
    val transferLauncher: SelectTransferNavigator
) : TalviraStoryListener {

    /**
     * The key must equal a getKey() result exactly, and the first matching branch runs; a key that
     * matches no branch is only logged.
     */
    override fun onStoryOpened(navigationTarget: String) {
        when (navigationTarget) {
            TalviraNavigationType.SCELLIUS.getKey() -> {
                navigationHelper.startActivity(screenManager.activity, TopUpActivity::class.java)
            }

            TalviraNavigationType.TRANSFER_P2P.getKey() -> {
                transferLauncher.navigateTo(TransferType.TRANSFER_P2P, screenManager.activity)
            }

            TalviraNavigationType.CONTACT_US.getKey() -> {
                // Starts ContactActivity straight on the activity instead of going through
                // navigationHelper.
                val context = screenManager.activity
                context.startActivity(Intent(context, ContactActivity::class.java))
            }

            TalviraNavigationType.INSURANCE_SMARTPHONE.getKey() -> {
                openOffersWithTarget(TalviraTarget.INSURANCE_SMARTPHONE)
            }

            TalviraNavigationType.MONEY_POT.getKey() -> {
                // Ignores taps that come within 500 ms of the last accepted one
                val currentTimeMillis = System.currentTimeMillis()
                // Example: if the last accepted tap was at 10000 ms, a tap at 10400 or exactly
                // 10500 is rejected because the test is strictly greater, and a tap at 10501 is
                // accepted.
                val isClickAllowed = currentTimeMillis > moneyPotSharedExpenses.lastClickTime + 500L
                if (isClickAllowed) {
                    // Only accepted taps move the timestamp, so a burst of rejected taps does not
                    // push the window forward.
                    moneyPotSharedExpenses.lastClickTime = currentTimeMillis
                }
                if (isClickAllowed) {
                    // Launches through moneyPotSharedExpenses's own screenManager and its
                    // activity, not through this class's screenManager.
                    val moneyPotScreenManager = moneyPotSharedExpenses.screenManager
                    moneyPotScreenManager.startActivityWithFlags(
                        MoneyPotSharedExpansesActivity.createIntent(
                            moneyPotScreenManager.activity,
                            MoneyPotSharedExpensesParams(MoneyPotSharedExpensesParams.Type.MONEY_POT_WELCOME, null)
                        ),
                        false
                    )
                }
            }

            TalviraNavigationType.CROWDFUNDING.getKey() -> {
                navigationHelper.startActivity(screenManager.activity, CrowdfundingActivity::class.java)
            }

            TalviraNavigationType.MSAVER.getKey() -> {
                openOffersWithTarget(TalviraTarget.MSAVER)
            }

            TalviraNavigationType.SHARED_EXPENSES.getKey() -> {
                openOffersWithTarget(TalviraTarget.SHARED_EXPENSES)
            }

            TalviraNavigationType.INSURANCE_PARTAGE.getKey() -> {
                openOffersWithTarget(TalviraTarget.INSURANCE_PARTAGE)
            }

            TalviraNavigationType.INSURANCE_HOME.getKey() -> {
                openOffersWithTarget(TalviraTarget.INSURANCE_HOME)
            }

            TalviraNavigationType.TRANSFERS.getKey() -> {
                // TRANSFERS, CARDS and OFFERS build the same desktop intent, each with its own
                // tab. The TALVIRA_TARGET_KEY extra is set but null, unlike in
                // openOffersWithTarget.
                val intent = Intent(screenManager.activity, AuthenticatedDesktopActivity::class.java)
                intent.putExtra("SELECTED_TAB", AuthenticatedDesktopActivity.SelectedTab.TRANSFERS)
                // The cast selects the Serializable overload of putExtra; a bare null would match
                // several overloads and not compile.
                intent.putExtra("TALVIRA_TARGET_KEY", null as Serializable?)
                screenManager.startActivityWithFlags(intent, false)
            }

            TalviraNavigationType.SETTINGS.getKey() -> {
                navigationHelper.startActivity(screenManager.activity, SettingsActivity::class.java)
            }

            TalviraNavigationType.CARDS.getKey() -> {
                val intent = Intent(screenManager.activity, AuthenticatedDesktopActivity::class.java)
                intent.putExtra("SELECTED_TAB", AuthenticatedDesktopActivity.SelectedTab.CARDS)
                intent.putExtra("TALVIRA_TARGET_KEY", null as Serializable?)
                screenManager.startActivityWithFlags(intent, false)
            }

            TalviraNavigationType.EXTERNAL_ACCOUNTS.getKey() -> {
                navigationHelper.startActivity(screenManager.activity, TelreDorActivity::class.java)
            }

            TalviraNavigationType.OPEN_RIB_PDF.getKey() -> {
                // The argument handed to the PDF job is the user name with whitespace removed.
                val rib = Utils.removeWhitespace(appConfig.userName)
                // Wraps the handler and the cleaned name in an ActionDispatcher and gives it to
                // the handler's commandExecutor, which decides where it runs.
                ribPdfDownloader.commandExecutor.execute(ActionDispatcher(8, ribPdfDownloader, rib))
            }

            TalviraNavigationType.WE_START_SUBSCRIPTION.getKey() -> {
                navigationHelper.startActivity(screenManager.activity, CalmeTiaActivity::class.java)
            }

            TalviraNavigationType.LOANS.getKey() -> {
                // The key is LOANS, but the target passed is TalviraTarget.LOAN.
                openOffersWithTarget(TalviraTarget.LOAN)
            }

            TalviraNavigationType.CHARITY.getKey() -> {
                val context = screenManager.activity
                context.startActivity(Intent(context, CharityActivity::class.java))
            }
            TalviraNavigationType.CASHBACK.getKey() -> {
                openOffersWithTarget(TalviraTarget.CASHBACK)
            }
            TalviraNavigationType.VOUCHERS.getKey() -> {
                openOffersWithTarget(TalviraTarget.VOUCHERS)
            }
            TalviraNavigationType.OFFERS.getKey() -> {
                val intent = Intent(screenManager.activity, AuthenticatedDesktopActivity::class.java)
                intent.putExtra("SELECTED_TAB", AuthenticatedDesktopActivity.SelectedTab.OFFERS)
                intent.putExtra("TALVIRA_TARGET_KEY", null as Serializable?)
                screenManager.startActivityWithFlags(intent, false)
            }
            TalviraNavigationType.VELLENOR.getKey() -> {
                // The Vellenor and sponsorship routes are fully delegated; this class passes them
                // no context.
                vellenorNavigator.openVellenor()
            }
            TalviraNavigationType.VELLENOR_AIRTIME.getKey() -> {
                vellenorNavigator.openVellenorAirtime()
            }
            TalviraNavigationType.SPONSORSHIP.getKey() -> {
                sponsorshipHelper.goToSponsorship()
            }
            TalviraNavigationType.ACCOUNT_CLOSURE.getKey() -> {
                // Without a credit card, no account closure screen opens; onStoriesRefreshed
                // finishes the current activity instead.
                if (appConfig.hasCreditCard) {
                    navigationHelper.startActivity(screenManager.activity, AccountClosureActivity::class.java)
                } else {
                    onStoriesRefreshed()
                }
            }

            else -> AppLogger.log("Talvira navigation target id not supported")
        }
    }

    override fun onStoryClosed(url: String) {
        // The story's url is opened as given from the current activity, with null passed as the
        // second argument of openUrlWithFallback.
        screenManager.activity.openUrlWithFallback(url, null)
    }

    override fun onStoriesRefreshed() {
        // Finishing the host activity is the whole effect. onStoryOpened also uses this for
        // ACCOUNT_CLOSURE when the user has no credit card.
        screenManager.activity.finish()
    }

    override fun trackStoryImpression(talviraConfig: HashMap<String, Any>) {
        // Impressions open TalviraActivity with origin INBOX; trackStoryDismiss takes the same
        // path with DASHBOARD.
        launchStoryActivity(talviraConfig, TalviraStoryCallOrigin.INBOX)
    }

    override fun trackStoryCall(talviraConfig: HashMap<String, Any>, origin: TalviraStoryCallOrigin) {
        // The action bar is hidden before the story fragment replaces the container, and nothing
        // in this class shows it again.
        screenManager.activity.supportActionBar?.hide()
        val fragment: Fragment = TalviraStoryDialogFragment()
        val arguments = Bundle()
        // Both argument keys must match what the receiving fragment reads.
        // TalviraStoryDialogFragment reads "talvira_config" as a TalviraBundle.
        arguments.putSerializable("talvira_config", TalviraBundle(talviraConfig))
        // The origin travels under a second key, but TalviraStoryDialogFragment's initViews reads
        // only talvira_config.
        arguments.putSerializable("talvira_story_call_origin", origin)
        fragment.arguments = arguments
        // Replaces whatever R.id.container holds, so the host activity's layout must contain a
        // view with that id.
        screenManager.replaceFragment(fragment, R.id.container)
    }

    override fun trackStoryTap(talviraConfig: HashMap<String, Any>) {
        // Unlike trackStoryCall, this shows the inbox fragment, passes no origin and leaves the
        // action bar as it is.
        val fragment: Fragment = TalviraInboxFragment()
        val arguments = Bundle()
        arguments.putSerializable("talvira_config", TalviraBundle(talviraConfig))
        fragment.arguments = arguments
        screenManager.replaceFragment(fragment, R.id.container)
    }

    /**
     * This opens TalviraActivity without the show-story flag or an origin, unlike
     * launchStoryActivity.
     */
    override fun trackStoryShare(talviraConfig: HashMap<String, Any>) {
        val intent = Intent(screenManager.activity, TalviraActivity::class.java)
        intent.putExtra("talvira_config", TalviraBundle(talviraConfig))
        screenManager.startActivityWithFlags(intent, false)
    }

    override fun trackStoryDismiss(talviraConfig: HashMap<String, Any>) {
        launchStoryActivity(talviraConfig, TalviraStoryCallOrigin.DASHBOARD)
    }

    /**
     * Opens the desktop on the OFFERS tab with target as the TALVIRA_TARGET_KEY extra. Every
     * offer-type key above routes through here.
     */
    fun openOffersWithTarget(target: TalviraTarget) {
        val intent = Intent(screenManager.activity, AuthenticatedDesktopActivity::class.java)
        intent.putExtra("SELECTED_TAB", AuthenticatedDesktopActivity.SelectedTab.OFFERS)
        // The target is stored as a Serializable extra; it is what sets these launches apart from
        // the plain OFFERS branch, which stores null.
        intent.putExtra("TALVIRA_TARGET_KEY", target)
        screenManager.startActivityWithFlags(intent, false)
    }

    /**
     * The activity always receives talvira_show_story set to true, together with the given
     * origin.
     */
    fun launchStoryActivity(talviraConfig: HashMap<String, Any>, origin: TalviraStoryCallOrigin) {
        val intent = Intent(screenManager.activity, TalviraActivity::class.java)
        intent.putExtra("talvira_config", TalviraBundle(talviraConfig))
        // Example: trackStoryDismiss(config) gives an intent with talvira_config =
        // TalviraBundle(config), talvira_show_story = true and talvira_story_call_origin =
        // DASHBOARD.
        intent.putExtra("talvira_show_story", true)
        intent.putExtra("talvira_story_call_origin", origin)
        screenManager.startActivityWithFlags(intent, false)
    }
}
