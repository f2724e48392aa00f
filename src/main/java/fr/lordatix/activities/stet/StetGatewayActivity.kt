/*
 * Handles a code from the launch intent's data and shows a nav graph whose start destination comes
 * from the view model's navigationId. get builds the StetComponent once, and onSafeCreate injects
 * eventBus and viewModel from it before using either. The view model is registered on the event
 * bus in onSafeStart and unregistered in onSafeStop. If the session timestamp is invalid or the
 * user is not logged in, it starts the main activity and finishes before inflating its layout.
 */
package fr.lordatix.activities.stet

import access.LoginOptional
import account.AccountModule
import keypair.StetComponent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.u_2
import androidx.navigation.fragment.NavHostFragment
import app.activitymapping.ActivityMapper
import app.di3.Provider
import app.feature.desktop.NavigationCallback
import app.stet2.StetViewModel
import fr.lordatix.R
import fr.lordatix.common.activities.DialogHelper
import fr.lordatix.common.activities.NavigationHelper
import fr.lordatix.core.app.AppState
import fr.lordatix.core.app.NeoApplication
import fr.lordatix.core.event.NmbEventBus
import fr.lordatix.core.servicelocator.ServiceLocator
import fr.lordatix.core.session.UserSessionManager
import mvpbase.BaseActivity
import ui.applyStatusBarColor

@LoginOptional
class StetGatewayActivity : BaseActivity(), Provider<StetComponent>, NavigationCallback {

    lateinit var eventBus: NmbEventBus

    var component: StetComponent? = null

    lateinit var viewModel: StetViewModel

    override fun onSafeStop() {
        eventBus.unregister(viewModel)
    }

    /**
     * Built on the first call and cached, so later calls, including the one in onSafeCreate,
     * return the same component.
     */
    override fun get(): StetComponent {
        if (component == null) {
            component = NeoApplication.AppHelper.getInstanceFromContext(this).appComponent.createStetInjector(factory.convert(this))
        }
        return component as StetComponent
    }

    /**
     * Completion and the back key both open the logout dialog instead of leaving directly.
     */
    override fun onCompleted() {
        (ServiceLocator.get(DialogHelper::class.java) as DialogHelper).showLogoutDialog(this)
    }

    override fun onBackPressed() {
        (ServiceLocator.get(DialogHelper::class.java) as DialogHelper).showLogoutDialog(this)
    }

    override fun onSafeCreate(savedInstanceState: Bundle?) {
        get().inject(this)


        // dataString is null when the intent carries no data URI, and that null is passed on
        // unchanged.
        viewModel.onStetCodeReceived(this.intent.dataString)

        val activityViewModel = viewModel

        val safeObserver = object : u_2 {
            override fun d(o: Any?) {
                // The cast throws if the value is null or not an Int. A value of 0 finishes the
                // activity. Any other value inflates a fresh graph, sets that value as its start
                // destination and installs the graph on the nav controller.
                when (val navigationId = o as Int) {
                    0 -> {
                        this@StetGatewayActivity.finish()
                    }
                    else -> {
                        val fragment: Fragment = this@StetGatewayActivity.getSupportFragmentManager().findFragmentById(R.id.stetNavHostFragment)!!
                        val navController = NavHostFragment.findNavController(fragment)
                        val navGraph = navController.navInflater.inflate(R.xml.stet_nav_graph)
                        navGraph.setStartDestination(navigationId)
                        navController.graph = navGraph
                    }
                }
            }
        }

        activityViewModel.navigationId.observe(this, safeObserver)

        // This runs after the code has been handed to the view model and the observer is attached.
        // Either failed condition sends the user to the main activity without inflating the
        // layout.
        if (!ServiceLocator.get(UserSessionManager::class.java).isSessionTimestampValid || !AppState.instance.loggedIn) {
            ServiceLocator.get(NavigationHelper::class.java).startMainActivity(false)
            finish()
            return
        }
        setContentView(R.layout.stet_gateway_activity)
        applyStatusBarColor(R.color.white, false)


    }

    /**
     * handleDialogs runs after registration on every start, not only the first.
     */
    override fun onSafeStart() {
        eventBus.register(viewModel)
        viewModel.handleDialogs()
    }

    companion object {
        /**
         * Wraps the activity in an AccountModule, which get passes to createStetInjector.
         */
        @JvmField
        val factory: ActivityMapper<AccountModule, StetGatewayActivity> = ActivityMapper { AccountModule(it) }
    }
}
