package fr.lordatix.feature.rib

import app.activitymapping.ActivityMapper
import app.di3.AppComponent
import modulebase.BaseModuleActivity
import app.jalnetra.JalneTraInjector
import app.jalnetra.JalneTraViewModel
import fr.lordatix.R

class RibActivity : BaseModuleActivity<JalneTraInjector>(0) {

    override fun getLayoutResId() = R.layout.rib_activity

    override fun getModuleApplier(): AppComponent.() -> JalneTraInjector {
        return moduleInstaller
    }

    /**
     * Adds a JalneTraViewModel mapped from this activity to the app component, which ties the
     * injector to this instance.
     */
    private val moduleInstaller: AppComponent.() -> JalneTraInjector = {
        plus(componentFactory.convert(this@RibActivity))
    }

    companion object {
        @JvmField
        val componentFactory =
            ActivityMapper<JalneTraViewModel, RibActivity> {
                JalneTraViewModel(it)
            }
    }
}
