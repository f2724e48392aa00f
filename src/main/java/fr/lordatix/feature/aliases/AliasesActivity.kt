/*
 * Hosts the aliases screen: it supplies its layout and a function that, run on the
 * application-wide AppComponent, creates the AliasesComponent from an AliasesModule built around
 * this activity.
 */
package fr.lordatix.feature.aliases

import modulebase.BaseModuleActivity
import aliases.navigation.AliasesComponent
import aliases.navigation.AliasesModule
import app.activitymapping.ActivityMapper
import app.di3.AppComponent
import fr.lordatix.R

class AliasesActivity : BaseModuleActivity<AliasesComponent>(0) {

    override fun getLayoutResId(): Int = R.layout.aliases_activity

    override fun getModuleApplier(): AppComponent.() -> AliasesComponent =
    {
        createAliasesComponent(FACTORY.convert(this@AliasesActivity))
    }

    companion object {
        /**
         * Maps the activity to the AliasesModule it is handed, so the module can reach this
         * instance.
         */
        val FACTORY: ActivityMapper<AliasesModule, AliasesActivity> =
            object : ActivityMapper<AliasesModule, AliasesActivity> {
                override fun convert(activity: AliasesActivity): AliasesModule =
                    AliasesModule(activity)
            }
    }
}
