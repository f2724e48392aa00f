/*
 * Hosts the address confirmation flow. It builds its SelmeZoInjector once, injects itself,
 * registers the component's view model with ModelFragment, reads two boolean intent extras and
 * places SelmeZoFragment into the container. A back press goes first to whichever handler a child
 * registered through setBackHandler. It reaches the default behaviour only when no handler is set
 * or the handler returns false.
 */
package fr.lordatix.feature.selmezo.view

import android.os.Bundle
import app.activitymapping.ActivityMapper
import app.address.confirmation.SelmeZoFragment
import app.address.confirmation.ScreenManagerHolder
import app.address.confirmation.AddressEditListener
import selmezo.ActivityHolder
import selmezo.SelmeZoInjector
import app.di3.Provider
import fr.lordatix.R
import fr.lordatix.core.app.NeoApplication
import javax.inject.Inject
import logging.AppLogger
import mvpbase.BaseMvpActivity
import mvpbase.NavigationHost
import app.loading.ModelFragment

class SelmeZoActivity :
    BaseMvpActivity(), Provider<SelmeZoInjector>, NavigationHost,
    AddressEditListener {

    @Inject
    lateinit var selmeZoNavigator: ScreenManagerHolder
    private lateinit var selmeZoComponent: SelmeZoInjector
    private var backHandler: NavigationHost.BackHandler? = null
    /**
     * The initial true is always overwritten in onSafeCreate by the intent extra, which defaults
     * to false.
     */
    private var openedFromDesktop = true
    /**
     * Reported through isLoading; it is read from the enforced extra and defaults to false.
     */
    private var enforced = false

    // Component is created lazily on first request.
    override fun get(): SelmeZoInjector {
        // The check keeps one component per activity instance, so the activity and its children
        // share the same injector.
        if (!::selmeZoComponent.isInitialized) {
            selmeZoComponent =
                NeoApplication.AppHelper.from(this).appComponent.plus(moduleMapper.convert(this))
        }
        return selmeZoComponent
    }

    override fun isSubmitEnabled(): Boolean = openedFromDesktop

    override fun isLoading(): Boolean = enforced

    /** Leaves the confirmation for the screen it was opened from. */
    override fun submit() = finish()

    override fun onSafeCreate(savedInstanceState: Bundle?) {
        super.onSafeCreate(savedInstanceState)
        AppLogger.log("init address confirmation activity")
        get().injectActivity(this)
        ModelFragment.init(this, get().viewModel)
        enforced = intent.getBooleanExtra("address_confirmation_enforced", false)
        openedFromDesktop = intent.getBooleanExtra("address_confirmation_opened_from_desktop", false)
        // Runs on every creation, including recreation with saved state, replacing whatever
        // fragment the container held.
        selmeZoNavigator.screenManager.replaceFragment(SelmeZoFragment(), R.id.container)
    }


    override fun setBackHandler(handler: NavigationHost.BackHandler?) {
        backHandler = handler
    }

    override fun onBackPressed() {
        val consumed = backHandler?.handleBackPress() ?: false
        if (!consumed) {
            super.onBackPressed()
        }
    }

    companion object {
        @JvmField
        val moduleMapper: ActivityMapper<ActivityHolder, SelmeZoActivity> =
            ActivityMapper { ActivityHolder(it) }
    }
}
