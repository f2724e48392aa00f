/*
 * Hosts the pairing screen and, as a Provider, builds a PairingFragmentInjector on demand from a
 * PairingViewModel mapped from this activity. Pins entered on the pinpad go to a PinpadCallback
 * picked from the attached fragments, and a cancelled pinpad is ignored.
 */
package fr.lordatix.feature.pairing

import access.AccessPolicy
import access.LoginOptional
import android.os.Bundle
import androidx.biometric.u_2
import app.activitymapping.ActivityMapper
import app.di3.Provider
import app.pairing.injection.PairingFragmentInjector
import app.pairing.injection.PairingViewModel
import app.pinpad.PinpadCallback
import fr.lordatix.R
import fr.lordatix.core.app.NeoApplication
import mvpbase.BaseActivity

@AccessPolicy
@LoginOptional
class PairingActivity : BaseActivity(), Provider<PairingFragmentInjector>, PinpadCallback {
    private lateinit var component: PairingFragmentInjector
    /**
     * The injector is built on the first call and cached in component, so later calls return the
     * same instance for this activity.
     */
    override fun get() : PairingFragmentInjector =
        if (::component.isInitialized) component
        else NeoApplication.AppHelper.from(this)
            .appComponent
            .plus(
                componentFactory.convert(this@PairingActivity)
            ).also { component = it }

    override fun onSafeCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.pairing_activity)
    }

    override fun onPinEntered(pin: CharArray) {
        // Because of the safe call, the pin is dropped when the lookup over the fragments returns
        // null.
        u_2.v(PinpadCallback::class, supportFragmentManager.fragments)?.onPinEntered(pin)
    }

    override fun onPinpadCancelled() = Unit

    companion object {
        val componentFactory =
            ActivityMapper<PairingViewModel, PairingActivity> {
                PairingViewModel(it)
            }
    }
}
