/*
 * Shows the pairing success screen and, like the pairing activity, hands out a
 * PairingFragmentInjector built from a PairingViewModel mapped from this activity.
 */
package fr.lordatix.feature.pairing

import android.os.Bundle
import app.activitymapping.ActivityMapper
import app.di3.Provider
import app.pairing.injection.PairingFragmentInjector
import app.pairing.injection.PairingViewModel
import fr.lordatix.R
import fr.lordatix.core.app.NeoApplication
import mvpbase.BaseMvpActivity

class PairingSuccessActivity : BaseMvpActivity(), Provider<PairingFragmentInjector> {
    override fun onSafeCreate(savedInstanceState: Bundle?) {
        super.onSafeCreate(savedInstanceState)
        setContentView(R.layout.pairing_success_activity)
    }

    private lateinit var component: PairingFragmentInjector

    /**
     * The injector is created on the first get and stored in component, so each later call returns
     * the same instance. Each activity instance gets its own injector.
     */
    override fun get(): PairingFragmentInjector =
        if (this::component.isInitialized) component
        else NeoApplication.AppHelper.from(this)
            .appComponent
            .plus(
                componentFactory.convert(this@PairingSuccessActivity)
            ).also { component = it }

    companion object {
        val componentFactory =
            ActivityMapper<PairingViewModel, PairingSuccessActivity> {
                PairingViewModel(it)
            }
    }
}
