package fr.lordatix.feature.vellenor

import app.activitymapping.ActivityMapper
import modulebase.BaseModuleActivity
import app.di3.AppComponent
import fr.lordatix.R
import vellenor.navigation.VellenorAirtimeComponent
import vellenor.navigation.VellenorAirtimeModule

class VellenorAirtimeActivity : BaseModuleActivity<VellenorAirtimeComponent>(0) {

    companion object {
        val componentFactory: ActivityMapper<VellenorAirtimeModule, VellenorAirtimeActivity> = ActivityMapper {
            VellenorAirtimeModule(it)
        }
    }

    /**
     * This runs with AppComponent as receiver. The qualified this refers to the activity, which
     * convert maps to a VellenorAirtimeModule.
     */
    private val moduleApplier: AppComponent.() -> VellenorAirtimeComponent = {
        vellenorAirtimeComponent(componentFactory.convert(this@VellenorAirtimeActivity))
    }

    override fun getLayoutResId() = R.layout.vellenor_airtime_activity

    override fun getModuleApplier(): AppComponent.() -> VellenorAirtimeComponent = moduleApplier
}
