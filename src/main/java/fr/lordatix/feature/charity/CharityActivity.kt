/*
 * Hosts the charity feature: after base creation it wraps itself in a FragmentNavigator, passes
 * that to a CharityNavigator and starts it. get() builds the DI component from the application
 * component and the module made by componentFactory on first use, then caches it.
 */
package fr.lordatix.feature.charity

import android.os.Bundle
import app.activitymapping.ActivityMapper
import app.callbacks.ResultVisitor
import app.charity.CharityModule
import app.charitynavigation.CharityNavigator
import app.di3.Provider
import navigation2.FragmentNavigator
import app.tabs.TabsNavigator
import fr.lordatix.core.app.NeoApplication
import mvpbase.BaseMvpActivity

class CharityActivity : BaseMvpActivity(), Provider<ResultVisitor> {

    lateinit var navigator: TabsNavigator

    lateinit var component: ResultVisitor

    companion object {
        // Builds the DI module of this activity
        val componentFactory = ActivityMapper<CharityModule, CharityActivity> { CharityModule(it) }
    }

    /**
     * Built on the first call only; later calls return the cached component, so one activity
     * instance keeps one component.
     */
    override fun get() =
        if (::component.isInitialized) component
        else NeoApplication.AppHelper.from(this).appComponent
            .createCharityComponent(componentFactory.convert(this)).also { component = it }

    /**
     * Back closes the activity directly, without calling the base implementation.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onSafeCreate(savedInstanceState: Bundle?) {
        super.onSafeCreate(savedInstanceState)

        // The navigator field is unset until this line, so it must not be read before onSafeCreate
        // reaches it.
        navigator = CharityNavigator(FragmentNavigator(this))

        navigator.start()
    }
}
