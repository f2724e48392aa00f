/*
 * Shows the 3-D Secure screen from a notification, marked login-optional. On creation it sets the
 * generic layout and action bar, then injects the navigator. It then always places a
 * GardaZaFragment with a null "otp_key" into R.id.container. Titles go to the action bar helper,
 * and both back and the home button lead to the main activity.
 */
package fr.lordatix.feature.gardaza.view

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import access.LoginOptional
import app.di4.ActivityModule
import app.di3.Provider
import app.gardaza.ui.GardaZaFragment
import app.gardaza.ui.ThreeDSecureNavigator
import app.gardaza.ui.ThreeDSecureView
import fr.lordatix.R
import fr.lordatix.core.app.NeoApplication
import javax.inject.Inject
import mvpbase.ActionBarHelper
import mvpbase.BaseActivity
import dalmeria.DalmeRiaComponent

@LoginOptional
class ThreeDSecureNotificationActivity : BaseActivity(), ThreeDSecureView, Provider<Any> {
    private var injector: DalmeRiaComponent? = null

    @Inject
    lateinit var gardaZaNavigator: ThreeDSecureNavigator

    /**
     * Assigned in onSafeCreate; calling setTitle before that throws because the property is still
     * uninitialized.
     */
    private lateinit var actionBarBuilder: ActionBarHelper

    override fun setTitle(title: CharSequence) {
        actionBarBuilder.setTitleText(title.toString())
    }

    override fun setTitle(itemResId: Int) {
        actionBarBuilder.setTitleText(getString(itemResId))
    }

    fun isNavigationEnabled(): Boolean {
        return true
    }

    override fun get(): Any {
        if (injector == null) {
            injector = NeoApplication.AppHelper.from(this).appComponent.dalmeRiaComponent(ActivityModule(this))
        }
        return injector!!
    }

    override val isActivityResumed: Boolean
        get() = false
    override val navigator: ThreeDSecureNavigator
        get() = gardaZaNavigator
    override val activity: Activity?
        get() = this

    /**
     * Super is not called, so back never just finishes this activity; it always starts the main
     * activity instead.
     */
    override fun onBackPressed() {
        gardaZaNavigator.appNavigator.startMainActivity()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home button goes through the same path as back, then the event is still passed to
        // the base class.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSafeCreate(bundle: Bundle?) {
        // The layout must be set before the action bar setup and before the fragment is placed
        // into R.id.container, which this layout is expected to provide.
        setContentView(R.layout.mvp_generic_layout)
        actionBarBuilder = ActionBarHelper(this)
        actionBarBuilder.setupActionBar()
        if (injector == null) {
            injector = NeoApplication.AppHelper.from(this).appComponent.dalmeRiaComponent(ActivityModule(this))
        }
        // Injection must precede the read of gardaZaNavigator below, since the lateinit property
        // throws until set.
        injector!!.injectThreeDSecureNotificationActivity(this)
        val navigator = gardaZaNavigator
        val fragment: Fragment = GardaZaFragment()
        val arguments = Bundle()
        arguments.putSerializable("otp_key", null)
        fragment.arguments = arguments
        navigator.fragmentNavigator.replaceFragment(fragment, R.id.container)
    }
}
