/*
 * Hosts the transfer beneficiary list and serves as the Provider of its own lazily built
 * BeneficiariesComponent. onSafeCreate injects the navigator and presenter from that component,
 * then chooses the first screen. On a fresh start the presenter is configured from the launch
 * extras first. A "new_p2p_beneficiary" bundle opens the add fragment directly; otherwise the
 * navigator's standing-order entry is shown.
 */
package fr.lordatix.feature.transfer.beneficiaries.view

import app.activitymapping.ActivityMapper
import app.beneficiaries3.BeneficiariesAddFragment
import android.os.Bundle
import beneficiaries.di.ActivityHolder
import beneficiaries.di.BeneficiariesComponent
import app.di3.Provider
import fr.lordatix.activities.transfer.TransferType
import fr.lordatix.core.app.NeoApplication
import fr.lordatix.core.utils.Utils
import javax.inject.Inject
import app.loading.ModelFragment
import logging.AppLogger
import mvpbase.BaseMvpActivity
import feature.transfer.navigation.TransferNavigator
import app.beneficiaries2.BeneficiariesListPresenter

class BeneficiariesListActivity : BaseMvpActivity(), Provider<BeneficiariesComponent> {

    /**
     * Filled on first access, so get and component return one instance for the activity's life.
     */
    private var cachedComponent: BeneficiariesComponent? = null

    companion object {
        @JvmField val componentFactory: ActivityMapper<ActivityHolder, BeneficiariesListActivity> =
            ActivityMapper { ActivityHolder().apply { activity = it } }
    }

    override fun get() = component

    val component: BeneficiariesComponent
        get() {
            if (cachedComponent == null) {
                // The application's appComponent is the parent, and the subcomponent receives an
                // ActivityHolder whose activity is this.
                val mBaseComponent = NeoApplication.AppHelper.getInstanceFromContext(this).appComponent
                cachedComponent =
                    mBaseComponent.createSubcomponent(componentFactory.convert(this))
            }
            return cachedComponent!!
        }

    @Inject
    lateinit var navigator: TransferNavigator

    @Inject
    lateinit var beneficiariesManager: BeneficiariesListPresenter

    override fun onBackPressed() {
        Utils.hideKeyboard(this)
        super.onBackPressed()
    }

    override fun onSafeCreate(savedInstanceState: Bundle?) {
        super.onSafeCreate(savedInstanceState)
        AppLogger.log("init beneficiary list activity")
        // Must run before navigator or beneficiariesManager is read; both are lateinit and would
        // throw if accessed earlier.
        component.injectActivity(this)
        ModelFragment.init(this, component.router)

        // Skipped on recreation, so these presenter values are not reapplied then.
        if (savedInstanceState == null) {
            // Requires extras and a "type" string naming a TransferType constant; a missing value
            // throws, and an unknown name makes valueOf throw IllegalArgumentException.
            val intentExtras = intent.extras!!
            beneficiariesManager.ownAccount = intentExtras.getBoolean("ownAccount", false)
            beneficiariesManager.transferType =
                TransferType.valueOf(intent.getStringExtra("type")!!)
            beneficiariesManager.enabled =
                intentExtras.getBoolean("started_from_standing_order", false)
        }
        if (intent.getBundleExtra("new_p2p_beneficiary") != null) {
            val bundle = intent.getBundleExtra("new_p2p_beneficiary")
            val fragmentArgs = Bundle()
            val sFragment = BeneficiariesAddFragment()
            // The add fragment receives the "clear" flag and the p2p bundle under its own key.
            fragmentArgs.putBoolean("clear", true)
            fragmentArgs.putBundle("p2p_new_beneficiary_bundle", bundle)
            sFragment.arguments = fragmentArgs
            navigator.fragmentHost.showFragment(sFragment)
        } else {
            // This branch also requires extras, including after recreation.
            val intentExtras = intent.extras!!
            // The standing-order flag is read again here, defaulting to false when absent.
            navigator.showStandingOrder(false, intentExtras.getBoolean("started_from_standing_order", false))
        }
    }
}
