/*
 * Shows the piggy bank dashboard inside a single container. get() builds the injector from the app
 * component on first use and caches it in component, so later calls reuse it. onSafeCreate runs
 * the base setup, injects navigator and eventBus, then places the dashboard fragment.
 */
package fr.lordatix.feature.mypiggybank.view

import app.activitymapping.ActivityMapper
import android.os.Bundle
import app.di3.Provider
import fr.lordatix.R
import fr.lordatix.core.app.NeoApplication
import fr.lordatix.core.event.NmbEventBus
import mvpbase.BaseMvpActivity
import feature.mypiggybank.di.MyPiggyBankActivityModule
import feature.mypiggybank.di.MyPiggyBankInjector
import app.navigation3.NavigationDependencies
import app.piggybank.PiggyBankPresenterFactory
import app.piggybank.settings.MyPiggyBankDashboardFragment

class MyPiggyBankActivity : BaseMvpActivity(), Provider<MyPiggyBankInjector> {

  private var component: MyPiggyBankInjector? = null
  lateinit var navigator: NavigationDependencies
  lateinit var eventBus: NmbEventBus

  /**
   * The mapper turns this activity into a MyPiggyBankActivityModule, which is passed to
   * injectActivity.
   */
  override fun get(): MyPiggyBankInjector = component ?: NeoApplication.AppHelper.from(this)
    .appComponent
    .injectActivity(componentProvider.convert(this))
    .also {
      component = it
    }

  public override fun onSafeCreate(savedInstanceState: Bundle?) {
    super.onSafeCreate(savedInstanceState)
    get().injectActivity(this)

    // Needs navigator, which the call above injects; as a lateinit field it would throw if it were
    // still unset.
    navigator.screenManager.replaceFragment(MyPiggyBankDashboardFragment(), R.id.container)
  }

  fun setScreenState(presenterFactory: PiggyBankPresenterFactory) {
    // Not used
  }

  companion object {
    /**
     * The mapper creates a new MyPiggyBankActivityModule for the activity.
     */
    val componentProvider =
      ActivityMapper<MyPiggyBankActivityModule, MyPiggyBankActivity> { MyPiggyBankActivityModule(it) }
  }
}
