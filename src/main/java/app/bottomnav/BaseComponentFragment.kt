package app.bottomnav

import androidx.fragment.app.Fragment
import app.di3.AppComponent
import app.di3.Provider
import fr.lordatix.core.app.NeoApplication
import pb.NavigationHost

/**
 * A tab of the bottom navigation. It builds its component once from the application's component
 * and hands it to the fragments it hosts (they find it as their nearest Provider).
 */
abstract class BaseComponentFragment : Fragment(), Provider<Any> {

    val component: Any by lazy { createComponent(NeoApplication.AppHelper.from(requireContext()).appComponent) }

    abstract fun createComponent(appComponent: AppComponent): Any

    override fun get(): Any = component

    /** Shows or hides the host's bottom bar; a host without one is left as it is. */
    fun toggleBottomNav(show: Boolean) {
        val host = activity as? NavigationHost ?: return
        if (show) host.showBottomBar() else host.hideBottomBar()
    }
}
