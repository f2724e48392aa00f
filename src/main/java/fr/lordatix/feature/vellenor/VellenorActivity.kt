/*
 * Declares the Vellenor screen for its base module activity. It supplies a layout resource and a
 * lambda that, run on AppComponent, builds a VellenorComponent from a VellenorModule made by
 * componentFactory.
 */
package fr.lordatix.feature.vellenor

import app.activitymapping.ActivityMapper
import modulebase.BaseModuleActivity
import app.di3.AppComponent
import fr.lordatix.R
import vellenor.navigation.VellenorComponent
import vellenor.navigation.VellenorModule

class VellenorActivity : BaseModuleActivity<VellenorComponent>(0) {

    companion object {
        /**
         * The lambda receives the activity passed to convert and wraps it in a new VellenorModule.
         */
        val componentFactory: ActivityMapper<VellenorModule, VellenorActivity> = ActivityMapper {
            VellenorModule(it)
        }
    }

    /**
     * The lambda's receiver is AppComponent, so this@VellenorActivity is needed to pass the
     * activity rather than the component.
     */
    private val moduleApplier: AppComponent.() -> VellenorComponent = {
        vellenorComponent(componentFactory.convert(this@VellenorActivity))
    }

    override fun getLayoutResId() = R.layout.vellenor_activity

    override fun getModuleApplier(): AppComponent.() -> VellenorComponent = moduleApplier
}
