/*
 * Hosts the sponsorship screens in one activity. It builds its SponsorshipNavigation component by
 * adding the result of activityScopeFactory.convert to the AppComponent. Once creation has
 * finished, it attaches the sponsorship navigation graph to the host fragment together with the
 * intent's extras.
 */
package fr.lordatix.feature.sponsorship

import android.os.Bundle
import androidx.biometric.u_2
import modulebase.BaseModuleActivity
import app.di3.AppComponent
import app.dispatch3.ActionDispatcher
import fr.lordatix.R
import app.activitymapping.ActivityMapper
import sponsorship.navigation.SponsorshipNavigation
import sponsorship.navigation.SponsorshipModule

class SponsorshipActivity : BaseModuleActivity<SponsorshipNavigation>(0) {

    /**
     * Converts this activity through activityScopeFactory and passes the result to plus on the
     * given AppComponent, producing the SponsorshipNavigation that getModuleApplier hands out.
     */
    private val moduleApplier: (AppComponent) -> SponsorshipNavigation = {
        it.plus(activityScopeFactory.convert(this))
    }

    override fun getLayoutResId(): Int = R.layout.sponsorship_activity

    override fun getModuleApplier(): (AppComponent) -> SponsorshipNavigation = moduleApplier

    /**
     * The graph is set here, after super.onPostCreate, so it runs only once onCreate has
     * completed.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Sets the sponsorship navigation graph on the host fragment, passing the launch extras
        u_2.w(this, R.id.sponsorshipNavHostFragment)
            .setGraph(R.xml.sponsorship_nav_graph, intent.extras)
    }

    companion object {
        @JvmField
        val activityScopeFactory = ActionDispatcher(18) as ActivityMapper<SponsorshipModule, SponsorshipActivity>
    }
}
