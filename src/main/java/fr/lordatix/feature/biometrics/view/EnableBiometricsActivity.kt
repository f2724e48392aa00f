/*
 * Hosts the biometrics enabling flow. It builds and caches a BiometricsComponent, injects itself
 * from it, and then either shows EnableBiometricsFragment flagged as started from pairing or hands
 * the flow to the pairing navigator. It also acts as the ActivityHost: isVisible tells the view
 * model whether the flow runs inside pairing, and dismiss closes the screen.
 */
package fr.lordatix.feature.biometrics.view

import android.app.Activity
import android.os.Bundle
import biometrics.EnableBiometricsFragment
import biometrics.di.BiometricsActivityModule
import biometrics.di.BiometricsComponent
import app.eventstore.DispatchHandler
import fr.lordatix.R
import fr.lordatix.core.app.NeoApplication
import fr.lordatix.core.view.activity.BaseCompositionActivity
import app.loading.ModelFragment
import logging.AppLogger
import app.activitymapping.ActivityMapper
import app.pairing.ActivityHost
import app.pairing.PairingNavigator
import app.di3.Provider

class EnableBiometricsActivity : BaseCompositionActivity(), Provider<BiometricsComponent>, ActivityHost {

    lateinit var enableBiometricsNavigator: PairingNavigator

    var component: BiometricsComponent? = null

    override fun getActivity(): Activity = this

    /**
     * Only the presence of the extra counts, not its value, so an extra set to false still returns
     * true.
     */
    override fun isVisible(): Boolean = intent.hasExtra("startedFromPairing")

    override fun dismiss() = finish()

    override fun onSafeCreate(savedInstanceState: Bundle?) {
        super.onSafeCreate(savedInstanceState)
        AppLogger.log("init enable biometrics activity")
        get().inject(this)
        ModelFragment.init(this, get().dependencies)
        if (isVisible()) {
            // The fragment is stored as currentFragment before it is placed in R.id.container.
            enableBiometricsNavigator.currentFragment = EnableBiometricsFragment().apply {
                arguments = Bundle()
                    .also {
                        it.putBoolean(
                            "is_started_from_pairing",
                            true
                        )
                    }
            }
            enableBiometricsNavigator.screenManager.replaceFragment(
                enableBiometricsNavigator.currentFragment,
                R.id.container
            )
        } else {
            // This branch runs only when isVisible() is false, so showPairing always receives
            // false here.
            enableBiometricsNavigator.showPairing(isVisible())
        }
    }

    companion object {

        val moduleMapper: ActivityMapper<BiometricsActivityModule, EnableBiometricsActivity> = DispatchHandler(17) as ActivityMapper<BiometricsActivityModule, EnableBiometricsActivity>

    }

    /**
     * Built on the first call from the application's app component, using the module that
     * moduleMapper makes from this activity, then reused on every later call.
     */
    override fun get(): BiometricsComponent {
        if (component == null) {
            component =
                NeoApplication.AppHelper
                    .from(this)
                    .appComponent
                    .biometricsComponent(moduleMapper.convert(this))
        }
        return component!!
    }
}
