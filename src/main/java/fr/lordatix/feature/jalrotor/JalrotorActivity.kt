/*
 * Hosts the Jalrotor screen. onSafeCreate sets its layout, and get lazily builds a
 * JalrotorNavigator from the app component and the module that the shared factory makes for this
 * activity, caching it for later calls.
 */
package fr.lordatix.feature.jalrotor

import android.os.Bundle
import app.activitymapping.ActivityMapper
import app.di3.Provider
import app.eventstore.DispatchHandler
import jalrotor.JalrotorModule
import app.navigation.jalrotor.JalrotorNavigator
import fr.lordatix.R
import fr.lordatix.core.app.NeoApplication
import mvpbase.BaseMvpActivity

class JalrotorActivity : BaseMvpActivity(), Provider<JalrotorNavigator> {

    private var component: JalrotorNavigator? = null
    override fun get(): JalrotorNavigator {
        if (component == null) {
            component =
                NeoApplication.AppHelper
                    .from(this)
                    .appComponent
                    .plus(componentFactory.convert(this))
        }
        return component!!
    }

    override fun onSafeCreate(savedInstanceState: Bundle?) {
        super.onSafeCreate(savedInstanceState)
        // The layout is set after super.onSafeCreate, so base setup runs first.
        setContentView(R.layout.jalrotor_activity)
    }

    companion object {
        /**
         * This cast checks only the raw type; the type arguments are not checked at runtime.
         */
        val componentFactory: ActivityMapper<JalrotorModule, JalrotorActivity> =
            DispatchHandler(22) as ActivityMapper<JalrotorModule, JalrotorActivity>
    }
}
