package fr.lordatix.feature.showcase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.bottomnav.BaseComponentFragment
import app.di3.AppComponent
import fr.lordatix.R
import app.ui.requireAppCompatActivity
import app.ixnoza.di.IxnoZaModule

class ShowcaseHostFragment : BaseComponentFragment() {

  override fun createComponent(appComponent: AppComponent): Any {
    // Child fragments get their component from this scope: the app component extended with
    // IxnoZaModule for the hosting activity.
    return appComponent.plus(IxnoZaModule(requireAppCompatActivity(), 1))
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    // attachToRoot is false because the fragment manager attaches the returned view itself.
    return inflater.inflate(
        R.layout.showcase_host_fragment,
        container,
        false
    )
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, so the bottom navigation comes back after a screen that hid it.
    toggleBottomNav(true)
  }

}
