/*
 * Declares the consent management screen on BaseModuleActivity by giving it a layout resource and
 * a function that, given the AppComponent, adds the module built by activityMapper from this
 * activity and returns the resulting ConsentFragmentListener.
 */
package fr.lordatix.feature.consentmanagement

import app.activitymapping.ActivityMapper
import app.consent3.ConsentFragmentListener
import app.consent3.ConsentActivityHolder
import app.di3.AppComponent
import modulebase.BaseModuleActivity
import fr.lordatix.R

class ConsentManagementActivity : BaseModuleActivity<ConsentFragmentListener>(0) {

    companion object {
        // Builds the DI module of this activity
        val activityMapper = ActivityMapper<ConsentActivityHolder, ConsentManagementActivity> { ConsentActivityHolder(it) }
    }

    /**
     * The lambda captures this activity, so each instance builds its own module.
     */
    private val componentBuilder: (AppComponent) -> ConsentFragmentListener =
        { component ->
            component.plus(
                activityMapper.convert(
                    this
                )
            )
        }

    override fun getLayoutResId(): Int = R.layout.consent_management_activity

    override fun getModuleApplier(): (AppComponent) -> ConsentFragmentListener = componentBuilder
}
