package fr.lordatix.activities.accountclosure

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.base.BaseVisitorActivity
import app.di3.AppComponent
import app.factory.ArgumentFactory
import app.navigation6.FragmentNavigationHost
import app.provider2.AccountClosureVisitor
import app.provider2.ActivityHolder

class AccountClosureActivity : BaseVisitorActivity<AccountClosureVisitor>(), FragmentNavigationHost {

    override fun getLayoutId(): Int {
        return fr.lordatix.R.layout.account_closure_activity
    }

    override val moduleApplier: AppComponent.() -> AccountClosureVisitor = {
        plus(componentFactory.create(this@AccountClosureActivity) as ActivityHolder)
    }

    /**
     * One factory is shared by every instance of this activity.
     */
    companion object {
        private val componentFactory = ArgumentFactory()
    }

    // Inside a NavHostFragment the child manager of the currently shown fragment is used
    override fun getCurrentFragmentManager(): FragmentManager {
        // This is a non-null cast, so a layout without accountClosureNavHostFragment throws here.
        val fragment = supportFragmentManager.findFragmentById(fr.lordatix.R.id.accountClosureNavHostFragment) as Fragment
        if (fragment is NavHostFragment) {
            // Inside a NavHostFragment the first child is taken as the shown fragment. An empty
            // fragment list throws IndexOutOfBoundsException.
            return fragment.childFragmentManager.fragments[0].childFragmentManager
        }
        return fragment.childFragmentManager
    }

    override fun getNavController(): NavController {
        return androidx.biometric.u_2.w(this, fr.lordatix.R.id.accountClosureNavHostFragment)
    }

    override fun setupNavGraph(savedInstanceState: Bundle?) {
        super.setupNavGraph(savedInstanceState)
        (supportFragmentManager.findFragmentById(fr.lordatix.R.id.accountClosureNavHostFragment) as NavHostFragment?)
            ?.navController
            ?.setGraph(fr.lordatix.R.navigation.account_closure_nav_graph, intent.extras)
    }

}
