/*
 * Hosts the Scellius screen: on creation it binds a presenter obtained from the app component
 * through the replaceable companion factory, then starts the injected navigator. One intent extra,
 * which defaults to true, drives three things: whether screenshots and the support button are
 * disabled (only when it is false), the flag passed to the navigator, and whether finishing opens
 * the main activity.
 */
package fr.lordatix.feature.scellius.view

import android.os.Bundle

import fr.lordatix.core.app.NeoApplication
import fr.lordatix.core.view.activity.BaseActivity

import fr.lordatix.common.activities.NavigationHelper

import app.activitymapping.ActivityMapper

import scellius.ScelliusPresenter
import scellius.ScelliusPresenterImpl

import host.ActivityHost

import navigator.Navigator

import javax.inject.Inject

class ScelliusActivity : BaseActivity(), ActivityHost<ScelliusPresenter> {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var navigationHelper: NavigationHelper

    private var cachedPresenter: ScelliusPresenter? = null

    // Built lazily on first access, then reused
    override val presenter: ScelliusPresenter?
        get() = cachedPresenter ?: NeoApplication.AppHelper.from(this)
            .appComponent
            .linkScelliusActivityWithComponent(presenterFactory.convert(this))
            .also { cachedPresenter = it }

    override fun finish() {
        // The check runs before super.finish(), so the main activity is started whenever the extra
        // is missing or true.
        if (shouldGoToMainActivityOnFinish()) {
            navigationHelper.startMainActivity()
        }
        super.finish()
    }

    override fun onCreateActivity(savedInstanceState: Bundle?) {
        super.onCreateActivity(savedInstanceState)

        // Reading presenter here triggers the first build through the app component, so later
        // reads reuse the same instance.
        presenter?.bind(this)

        if (!shouldGoToMainActivityOnFinish()) {
            screenSettings().disableScreenshots()
            screenSettings().showSupportButton(display = false)
        }

        // The navigator receives the same flag that decided the screen settings above.
        navigator.start(shouldGoToMainActivityOnFinish())
    }

    /*
    * Returns the "should_go_to_main_activity_on_finish" value from the intent bundle.If it doesn't exist: returns true
    */
    private fun shouldGoToMainActivityOnFinish(): Boolean {
        val bundle = intent.extras
        return  if (bundle != null){
            bundle.getBoolean("should_go_to_main_activity_on_finish", true)
        } else {
            true
        }
    }

    companion object {
        /**
         * This is a public var, so the way a ScelliusPresenterImpl is built from the activity can
         * be swapped before the presenter getter first converts this activity through it.
         */
        var presenterFactory: ActivityMapper<ScelliusPresenterImpl, ScelliusActivity> = ActivityMapper { activity ->
            createPresenter(activity)
        }

        private fun createPresenter(activity: ScelliusActivity): ScelliusPresenterImpl {
            return ScelliusPresenterImpl(activity)
        }
    }
}
