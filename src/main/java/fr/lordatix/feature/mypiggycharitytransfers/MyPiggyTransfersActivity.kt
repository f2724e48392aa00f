/*
 * Hosts a navigation graph whose first screen depends on an intent extra. Once creation is done,
 * onPostCreate reads the balance flag and picks either the transfers screen or the low-balance
 * info screen, and navigateTo installs the graph with that start destination. Dependency injection
 * goes through moduleApplier, which turns this activity into a CharityTransferHost via FACTORY and
 * adds it to the AppComponent. When the review callback reports a dismissal, an in-app review is
 * launched.
 */
package fr.lordatix.feature.mypiggycharitytransfers

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.navigation.contactus.InAppReviewHelper
import pritavio.CharityTransferHost
import pritavio.CharityTransferNavigator
import modulebase.BaseModuleActivity
import app.di3.AppComponent
import fr.lordatix.R
import app.inappreview2.InAppReviewCallback
import app.activitymapping.ActivityMapper

class MyPiggyTransfersActivity : BaseModuleActivity<CharityTransferNavigator>(0), InAppReviewCallback {

    companion object {
        @JvmField val FACTORY = ActivityMapper<CharityTransferHost, MyPiggyTransfersActivity> { CharityTransferHost(it) }
    }

    private val moduleApplier: AppComponent.() -> CharityTransferNavigator = {
        plus(FACTORY.convert(this@MyPiggyTransfersActivity))
    }

    override fun getLayoutResId() = R.layout.mypiggy_transfers_activity

    override fun getModuleApplier() = moduleApplier

    override fun onDismiss() {
        InAppReviewHelper.launchInAppReview(this)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // A missing extra counts as false, so callers that omit it land on the low-balance screen.
        val isBalanceEnough = intent.getBooleanExtra("is_msaver_balance_enough", false)
        val destinationId = if (isBalanceEnough) {
            R.id.myPiggyTransfersFragment
        } else {
            R.id.msaver_low_balance_info
        }

        navigateTo(destinationId)
    }

    /**
     * A zero id closes the activity instead of showing anything. Any other id replaces the whole
     * graph, with that id as its start.
     */
    fun navigateTo(destinationId: Int) {
        if (destinationId != 0) {
            // The !! throws if the layout has no fragment with this id.
            val fragment = supportFragmentManager.findFragmentById(R.id.myPiggyTransfersNavHostFragment)!!
            val controller = NavHostFragment.findNavController(fragment)
            // The start destination is set on the inflated graph before it is assigned, so the
            // controller opens the chosen screen directly.
            controller.graph = controller.navInflater.inflate(R.xml.mypiggytransfers_nav_graph).also {
                it.setStartDestination(destinationId)
            }
        } else {
            finish()
        }
    }
}
