/*
 * Opens the minors onboarding web page once a token is ready. onSafeCreate injects the fields from
 * a component that is built on first use and then cached. It then asks the auth module, through
 * its command executor, to generate an onboarding token. The result comes back as a
 * GenerateTokenForOnboardingEvent on the event bus, which this activity is registered for only
 * between start and stop. The handler puts the token into a configured URL template and opens it.
 */
package fr.lordatix.feature.minorsonboarding

import app.activitymapping.ActivityMapper
import android.os.Bundle
import fr.lordatix.core.settings.NmbSharedPreferences
import app.di3.Provider
import app.config.ConfigSource
import fr.lordatix.common.activities.NavigationHelper
import fr.lordatix.core.app.NeoApplication
import fr.lordatix.core.event.NmbEventBus
import lifecycle.Registrable
import calmetia.CalmeTiaComponent
import app.calmetia.di.CalmeTiaModule
import mvpbase.BaseActivity
import onboarding.GenerateTokenForOnboardingEvent
import app.auth.AuthModule
import ui.openUrlWithFallback

/**
 * Activity for minors onboarding
 */
class CalmeTiaActivity : BaseActivity(), Provider<CalmeTiaComponent>,
  Registrable {

  lateinit var dictionariesManager: ConfigSource
  lateinit var manager: AuthModule
  lateinit var eventBus: NmbEventBus
  lateinit var dataStore: NmbSharedPreferences

  private var minorComponent: CalmeTiaComponent? = null

  public override fun onSafeCreate(savedInstanceState: Bundle?) {
    get().inject(this)

    // This runs only after inject, because manager is lateinit and has no value until then.
    manager.commandExecutor.execute { manager.generateTokenForOnboarding() }
  }

  override fun onSafeStart() {
    eventBus.register(this)
  }

  override fun onSafeStop() {
    eventBus.unregister(this)
  }

  fun onEventMainThread(tokenForOnboardingEvent: GenerateTokenForOnboardingEvent) {
    // If no value exists for this key, nothing is opened. Example: the template "a/<uid>/b" with
    // the token "t1" opens "a/t1/b".
    dictionariesManager.getValue("ONBOARDING_URLS", "authenticated_subscription_onboarding_all_clients")?.let {
      openUrlWithFallback(it.replace("<uid>", tokenForOnboardingEvent.token), null)
    }
  }

  fun setNavigationHelper(navigationHelper: NavigationHelper) {
    // managed by injection
  }

  override fun get(): CalmeTiaComponent = minorComponent
    ?: NeoApplication
      .AppHelper
      .from(this)
      .appComponent
      .calmeTiaComponent(componentFactory.convert(this))
      .also {
        minorComponent = it
      }

  companion object {
    @JvmField val componentFactory = ActivityMapper<CalmeTiaModule, CalmeTiaActivity> {
      CalmeTiaModule()
    }
  }
}
