/*
 * Hosts the account-closure flow in a navigation host fragment. It builds its injection module
 * from the app component and loads the closure nav graph with the launch intent's extras as start
 * arguments. It also exposes the fragment manager and nav controller that the flow navigates with.
 */
package fr.lordatix.activities.accountclosure

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.di3.AppComponent
import app.activitymapping.ActivityMapper
import app.navigation6.FragmentNavigationHost
import app.provider2.AccountClosureVisitor
import app.provider2.ActivityHolder
import modulebase.BaseModuleActivity

class AccountClosureActivity : BaseModuleActivity<AccountClosureVisitor>(0), FragmentNavigationHost {

    override fun getLayoutResId(): Int {
        return fr.lordatix.R.layout.account_closure_activity
    }

    override fun getModuleApplier(): AppComponent.() -> AccountClosureVisitor = {
        plus(componentFactory.convert(this@AccountClosureActivity))
    }

    companion object {
        /**
         * Shared by all instances; it wraps the activity in an ActivityHolder for the module.
         */
        private val componentFactory = ActivityMapper<ActivityHolder, AccountClosureActivity> { ActivityHolder(it) }
    }

    // Inside a NavHostFragment the child manager of the currently shown fragment is used
    override fun getCurrentFragmentManager(): FragmentManager {
        // The cast throws if no fragment is attached under the nav host id, so this must run only
        // after the layout is inflated.
        val fragment = supportFragmentManager.findFragmentById(fr.lordatix.R.id.accountClosureNavHostFragment) as Fragment
        if (fragment is NavHostFragment) {
            // Requires the nav host to hold at least one child fragment, because index 0 is read
            // without a check.
            return fragment.childFragmentManager.fragments[0].childFragmentManager
        }
        return fragment.childFragmentManager
    }

    override fun getNavController(): NavController {
        return androidx.biometric.u_2.w(this, fr.lordatix.R.id.accountClosureNavHostFragment)
    }

    override fun setupNavGraph(savedInstanceState: Bundle?) {
        // The graph is set after the base setup; if the nav host fragment is absent, the safe
        // calls skip it.
        super.setupNavGraph(savedInstanceState)
        (supportFragmentManager.findFragmentById(fr.lordatix.R.id.accountClosureNavHostFragment) as NavHostFragment?)
            ?.navController
            ?.setGraph(fr.lordatix.R.xml.account_closure_nav_graph, intent.extras)
    }

}
