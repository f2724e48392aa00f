/*
 * Shows the settings screen and acts both as the provider of its own dependency scope and as a
 * navigation host for its fragments. The injector is built lazily on the first get() call by
 * extending the application component with a module built from this activity, and it is then
 * cached so every later call returns the same instance. onSafeCreate injects the activity before
 * setting the layout, and the fragment-manager and nav-controller lookups both depend on the
 * settingsNavHostFragment container that this layout provides.
 */
package fr.lordatix.feature.settings.view

import android.os.Bundle
import androidx.biometric.u_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.activitymapping.ActivityMapper
import app.di3.Provider
import fr.lordatix.R
import fr.lordatix.core.app.NeoApplication
import app.navigation6.FragmentNavigationHost
import feature.settings.di.SettingsActivityModule
import feature.settings.di.SettingsInjector
import mvpbase.BaseMvpActivity

class SettingsActivity : BaseMvpActivity(), Provider<SettingsInjector>, FragmentNavigationHost {

  /**
   * Set only through get(); reading it directly before the first get() call throws
   * UninitializedPropertyAccessException.
   */
  lateinit var settingsComponent: SettingsInjector

  companion object {
    /**
     * Used by get() to turn this activity into the SettingsActivityModule that extends the app
     * component.
     */
    val factory: ActivityMapper<SettingsActivityModule, SettingsActivity> =
        ActivityMapper { activity -> SettingsActivityModule(activity) }
  }

  override fun get(): SettingsInjector {
    // The isInitialized check makes the component get built once per activity instance, even when
    // get() is called repeatedly.
    if (!::settingsComponent.isInitialized) {
      settingsComponent = NeoApplication.AppHelper.from(this).appComponent
          .plus(factory.convert(this))
    }
    return settingsComponent
  }

  fun setNavigator(navigator: SettingsNavigator) {
  }

  override fun getCurrentFragmentManager(): FragmentManager {
    // Needs the layout to be inflated already, since the cast fails if the container id finds no
    // fragment.
    var fragment = supportFragmentManager.findFragmentById(R.id.settingsNavHostFragment) as Fragment

    // Inside the nav host, the displayed fragment is the first child of its own manager
    return if (fragment is NavHostFragment) {
      // Expects the nav host to already hold at least one child fragment, because an empty list
      // makes index 0 throw.
      fragment.childFragmentManager.fragments[0].childFragmentManager
    } else {
      fragment.childFragmentManager
    }
  }

  override fun getNavController(): NavController =
      u_2.w(this, R.id.settingsNavHostFragment)

  override fun onSafeCreate(savedInstanceState: Bundle?) {
    super.onSafeCreate(savedInstanceState)
    get().injectSettingsActivity(this)
    setContentView(R.layout.settings_activity)
  }
}
