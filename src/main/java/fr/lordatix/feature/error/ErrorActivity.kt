/*
 * Shows an error flow driven by a navigation graph. The base class gets a module applier that
 * extends the app component with an ErrorModule built from this activity. onSafeCreate then finds
 * the nav host and sets its graph, passing the intent extras as start arguments.
 */
package fr.lordatix.feature.error

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import access.AccessPolicy
import access.LoginOptional
import app.activitymapping.ActivityMapper
import app.di3.AppComponent
import error.ErrorFragmentListener
import error.ErrorModule
import fr.lordatix.R
import modulebase.BaseModuleActivity

@LoginOptional
@AccessPolicy
class ErrorActivity : BaseModuleActivity<ErrorFragmentListener>(0) {

    override fun getLayoutResId(): Int = R.layout.activity_error

    override fun getModuleApplier(): (AppComponent) -> ErrorFragmentListener =
        { it.plus(componentFactory.convert(this)) }

    override fun onSafeCreate(savedInstanceState: Bundle?) {
        super.onSafeCreate(savedInstanceState)
        // If no fragment with this id is found, host is null and the graph is never set.
        val host: NavHostFragment? =

            supportFragmentManager.findFragmentById(R.id.errorNavHostFragment) as NavHostFragment?
        val controller = host?.navController

        controller?.setGraph(R.xml.error_nav_graph,
            intent.extras)
    }

    companion object {
        val componentFactory: ActivityMapper<ErrorModule, ErrorActivity> = ActivityMapper { ErrorModule(it) }
    }
}
