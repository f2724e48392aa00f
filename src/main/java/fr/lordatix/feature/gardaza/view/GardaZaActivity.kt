/*
 * Hosts the 3-D Secure screen and decides at creation what to show from the launching intent's
 * extras. A transaction extra is shown through the navigator. Otherwise a GardaZaFragment is
 * placed in R.id.container, with the OTP password extra when present or a null "otp_key" when
 * absent. The Dagger-style component is built lazily, cached in one field, and reused both by
 * injection and by get(). The resumed flag follows pause and resume so the view can report whether
 * the activity is in the foreground.
 */
package fr.lordatix.feature.gardaza.view

import android.app.Activity
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.di4.ActivityModule
import app.di3.Provider
import app.gardaza.ui.GardaZaFragment
import app.gardaza.ui.ThreeDSecureNavigator
import app.gardaza.ui.ThreeDSecureView
import app.transfer.ui.PaymentExtras
import belveren.ArgumentExtractors
import fr.lordatix.R
import fr.lordatix.core.app.NeoApplication
import fr.lordatix.feature.gardaza.model.GardaZaServiceCaller
import fr.lordatix.feature.zalrerel.model.ThreeDSecureTransaction
import fr.lordatix.services.gardaza.GardaZaPassword
import javax.inject.Inject
import mvpbase.BaseMvpActivity
import dalmeria.DalmeRiaComponent

class GardaZaActivity : BaseMvpActivity(), ThreeDSecureView, Provider<Any> {

    /**
     * Null until first needed; get() and onSafeCreate both build it on demand, so either may run
     * first and the same instance is reused afterwards.
     */
    private var injector: DalmeRiaComponent? = null

    @Inject
    lateinit var gardaZaNavigator: ThreeDSecureNavigator

    /**
     * Set only by onSafeResume and cleared by onSafePause; isActivityResumed exposes it.
     */
    private var resumed = false

    fun setServiceCaller(serviceCaller: GardaZaServiceCaller) {

    }

    fun isNavigationEnabled(): Boolean {
        return false
    }

    /**
     * Returns the cached component, creating it on the first call with an ActivityModule bound to
     * this activity.
     */
    override fun get(): Any {
        if (injector == null) {
            injector = NeoApplication.AppHelper.from(this).appComponent.dalmeRiaComponent(ActivityModule(this))
        }
        return injector!!
    }

    override val isActivityResumed: Boolean
        get() = resumed

    override val navigator: ThreeDSecureNavigator
        get() = gardaZaNavigator
    override val activity: Activity?
        get() = this

    /**
     * The default back handling runs first, then the main activity is started, so leaving this
     * screen always lands on the main screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        gardaZaNavigator.appNavigator.startMainActivity()
    }

    override fun onSafeCreate(savedState: Bundle?) {
        super.onSafeCreate(savedState)
        if (injector == null) {
            injector = NeoApplication.AppHelper.from(this).appComponent.dalmeRiaComponent(ActivityModule(this))
        }
        // Injection must come before any read of gardaZaNavigator. The lateinit property
        // throws until then.
        injector!!.injectGardaZaActivity(this)
        // With no extras at all, the screen opens on a fragment whose "otp_key" argument is null,
        // the same as the final fallback below.
        if (intent.extras == null) {
            val navigator = gardaZaNavigator
            val fragment: Fragment = GardaZaFragment()
            val arguments = Bundle()
            arguments.putSerializable("otp_key", null)
            fragment.arguments = arguments
            navigator.fragmentNavigator.replaceFragment(fragment, R.id.container)
            return
        }
        val transactionBundle = intent.extras
        val threeDSecureTransaction = if (transactionBundle != null) {
            // On API 33 and later the typed helper reads the extra; older versions read "3ds_key"
            // directly, and the safe cast turns a value of another type into null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                PaymentExtras.getThreeDSecureTransaction(transactionBundle) as ThreeDSecureTransaction?
            } else {
                transactionBundle.getSerializable("3ds_key") as? ThreeDSecureTransaction
            }
        } else null
        val passwordBundle = intent.extras
        val otpExtras = if (passwordBundle != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Same version split for the password, read from "otp_key" on older versions.
                ArgumentExtractors.getOtpPassword(passwordBundle) as GardaZaPassword?
            } else {
                passwordBundle.getSerializable("otp_key") as? GardaZaPassword
            }
        } else null
        // A transaction takes priority over a password; when both are present the password is
        // ignored.
        if (threeDSecureTransaction != null) {
            gardaZaNavigator.showTransaction(threeDSecureTransaction)
        } else if (otpExtras != null) {
            val navigator = gardaZaNavigator
            val fragment: Fragment = GardaZaFragment()
            val arguments = Bundle()
            arguments.putSerializable("otp_key", otpExtras)
            fragment.arguments = arguments
            navigator.fragmentNavigator.replaceFragment(fragment, R.id.container)
        } else {
            val navigator = gardaZaNavigator
            val fragment: Fragment = GardaZaFragment()
            val arguments = Bundle()
            arguments.putSerializable("otp_key", null)
            fragment.arguments = arguments
            navigator.fragmentNavigator.replaceFragment(fragment, R.id.container)
        }
    }

    override fun onSafePause() {
        resumed = false
    }

    override fun onSafeResume() {
        resumed = true
    }
}
