/*
 * Hosts the top-up navigation flow, opening on either top-up or token management. The base module
 * activity takes its layout from getLayoutResId and its navigator from the module applier. The
 * applier builds that navigator from the app component, using the companion's componentFactory
 * mapping of this activity. After creation, onPostCreate inflates the navigation graph and sets
 * its start destination from the launch extras.
 */
package fr.lordatix.feature.topup

import app.activitymapping.ActivityMapper
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.biometric.u_2
import modulebase.BaseModuleActivity
import app.di3.AppComponent
import fr.lordatix.R
import app.topup.navigation.TopUpNavigator
import app.topup.navigation.TopUpParams

class TopUpActivity : BaseModuleActivity<TopUpNavigator>(0) {
    /**
     * The lambda runs with an AppComponent receiver, so plus is called on the app component. It is
     * given what componentFactory returns for this activity.
     */
    private val _moduleApplier: AppComponent.() -> TopUpNavigator = {
        plus(componentFactory.convert(this@TopUpActivity))
    }

    override fun getLayoutResId(): Int {
        return R.layout.topup_activity
    }

    override fun getModuleApplier(): AppComponent.() -> TopUpNavigator {
        return _moduleApplier
    }

    /**
     * The start destination depends on the launch extras: "shouldGoToMeldeFen" set to true
     * opens token management. Missing extras or false open top-up.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        val topUpActivity: Boolean
        if (intent.extras != null) {
            // The !! holds because of the null check above; getBoolean returns false when the key
            // is absent.
            topUpActivity = intent.extras!!.getBoolean("shouldGoToMeldeFen")
        } else {
            topUpActivity = false
        }
        val navHostFragment = u_2.w(this, R.id.topupNavHostFragment)
        // The graph is inflated here rather than taken from the layout, so its start destination
        // can be changed before it is attached.
        val graph = navHostFragment.navInflater.inflate(R.xml.topup_nav_graph)
        if (topUpActivity) {
            graph.setStartDestination(R.id.token_management_fragment_dst)
        } else {
            graph.setStartDestination(R.id.topup_fragment_dst)
        }
        // The same extras become the start destination's arguments; they are null when launched
        // through start.
        navHostFragment.setGraph(graph, intent.extras)
    }

    companion object {
        /**
         * Being a var, it can be reassigned, and _moduleApplier reads it each time it runs.
         */
        @JvmField
        var componentFactory: ActivityMapper<TopUpParams, TopUpActivity> =
            ActivityMapper { TopUpParams(it) }

        /**
         * Adds no extras, so onPostCreate picks topup_fragment_dst.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, TopUpActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
