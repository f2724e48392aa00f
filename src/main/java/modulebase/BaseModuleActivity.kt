package modulebase

import android.os.Bundle
import app.di3.AppComponent
import app.di3.Provider
import fr.lordatix.core.app.NeoApplication
import mvpbase.BaseMvpActivity

/**
 * A screen that shows one layout (usually a navigation host) and gives its fragments one
 * component, built once from the application's component by getModuleApplier. Its screens' titles
 * show in the action bar as on the MVP screens.
 */
abstract class BaseModuleActivity<COMPONENT>(val flags: Int) : BaseMvpActivity(), Provider<COMPONENT> {
    private var component: COMPONENT? = null

    abstract override fun getLayoutResId(): Int

    abstract fun getModuleApplier(): AppComponent.() -> COMPONENT

    override fun get(): COMPONENT =
        component ?: getModuleApplier()(NeoApplication.AppHelper.from(this).appComponent)
            .also { component = it }

    /** Runs once the layout is set; a screen whose layout holds a navigation host sets its graph here. */
    open fun setupNavGraph(savedInstanceState: Bundle?) {
    }

    override fun onSafeCreate(savedInstanceState: Bundle?) {
        super.onSafeCreate(savedInstanceState)
        setupNavGraph(savedInstanceState)
    }
}
