/*
 * Hosts the first-payment flow and picks its opening screen. The activity builds a
 * FirstPaymentComponent once, from the app component plus a module made from itself. After the
 * base creation step it injects itself from that component. It then uses the injected navigator to
 * place one fragment in the container: the amount-entry screen when the intent has a payByCard
 * extra, otherwise the general first-payment screen.
 */
package fr.lordatix.feature.firstpayment.main

import android.os.Bundle
import app.activitymapping.ActivityMapper
import app.di3.Provider
import firstpayment.FirstPaymentFragment
import app.firstpayment.FirstPaymentComponent
import app.firstpayment.FirstPaymentModule
import fr.lordatix.R
import fr.lordatix.core.app.NeoApplication
import fr.lordatix.feature.firstpayment.enteramount.FirstPaymentEnterAmountFragment
import javax.inject.Inject
import mvpbase.BaseMvpActivity
import screens2.ScreenHolder

class FirstPaymentActivity : BaseMvpActivity(), Provider<FirstPaymentComponent> {
    companion object {
        val componentFactory: ActivityMapper<FirstPaymentModule, FirstPaymentActivity> =
            ActivityMapper { FirstPaymentModule(it) }
    }
    @Inject
    lateinit var navigator: ScreenHolder

    private lateinit var component: FirstPaymentComponent

    /**
     * Created on the first call and reused, so every caller gets the same component instance.
     */
    override fun get(): FirstPaymentComponent {
        if (!::component.isInitialized) {
            component = NeoApplication.AppHelper.getInstanceFromContext(this).appComponent
                .plus(componentFactory.convert(this))
        }
        return component
    }

    override fun onSafeCreate(savedInstanceState: Bundle?) {
        super.onSafeCreate(savedInstanceState)
        get().injectActivity(this)
        // Only the presence of the extra matters; its value is never read.
        if (intent.hasExtra("payByCard")) {
            val enterAmountFragment = FirstPaymentEnterAmountFragment()
            navigator.screenManager.replaceFragment(enterAmountFragment, R.id.container)
        } else {
            val firstPaymentFragment = FirstPaymentFragment()
            navigator.screenManager.replaceFragment(firstPaymentFragment, R.id.container)
        }
    }
}
