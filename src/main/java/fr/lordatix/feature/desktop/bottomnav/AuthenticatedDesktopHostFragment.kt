/*
 * Hosts the authenticated desktop dashboard layout as a bottom navigation tab. It builds its DI
 * component from the host activity and shows the bottom navigation every time it resumes.
 */
package fr.lordatix.feature.desktop.bottomnav

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.bottomnav.BaseComponentFragment
import app.desktop.di.ActivityModule
import app.desktop.di.AuthenticatedDesktopComponent
import app.di3.AppComponent
import app.activitymapping.ActivityMapper
import fr.lordatix.R
import lifecycle.Registrable
import navigation.NavigationState
import toolbar.ToolbarState
import app.ui.requireAppCompatActivity

class AuthenticatedDesktopHostFragment : BaseComponentFragment(), Registrable {
    companion object {
        /**
         * Wraps the host activity in an ActivityModule, which createComponent adds to the app
         * component.
         */
        val viewModelFactory: ActivityMapper<ActivityModule, AppCompatActivity> = ActivityMapper { ActivityModule(it) }
    }

    /**
     * This class never assigns it. Reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var toolbarState: ToolbarState

    lateinit var navigationState: NavigationState

    override fun createComponent(appComponent: AppComponent) = appComponent.plus(viewModelFactory.convert(requireAppCompatActivity()))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.authenticated_desktop_dashboard_host_fragment, container, false)

    override fun onResume() {
        super.onResume()
        // Always true here, unlike the cards tab, which depends on its current destination.
        toggleBottomNav(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The component is cast to AuthenticatedDesktopComponent, so createComponent must produce
        // that type or the cast fails.
        super.onViewCreated(view, savedInstanceState)
        (component as AuthenticatedDesktopComponent).injectHostFragment(this)
    }
}
