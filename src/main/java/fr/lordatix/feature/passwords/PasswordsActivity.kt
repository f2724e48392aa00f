/*
 * Declares the passwords screen by its layout and by an applier that extends the app component
 * with an ActivityHolder wrapping this activity, which yields its FragmentInjector.
 */
package fr.lordatix.feature.passwords

import app.activitymapping.ActivityMapper
import app.di3.AppComponent
import modulebase.BaseModuleActivity
import fr.lordatix.R
import injection.ActivityHolder
import injection.FragmentInjector

class PasswordsActivity : BaseModuleActivity<FragmentInjector>(0) {

    override fun getLayoutResId() = R.layout.passwords_activity

    override fun getModuleApplier(): AppComponent.() -> FragmentInjector {
        return moduleInstaller
    }

    /**
     * This is set at construction, so getModuleApplier returns it even though it is declared lower
     * in the class.
     */
    private val moduleInstaller: AppComponent.() -> FragmentInjector = {
        plus(componentFactory.convert(this@PasswordsActivity))
    }

    companion object {
        @JvmField
        val componentFactory =
            ActivityMapper<ActivityHolder, PasswordsActivity> {
                ActivityHolder(it)
            }
    }
}
