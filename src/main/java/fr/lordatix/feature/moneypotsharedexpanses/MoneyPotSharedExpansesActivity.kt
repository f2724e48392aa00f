/*
 * Hosts the shared expenses flow in a web view. createIntent stores the params under the "params"
 * extra, and onWebViewReady reads them back from the same key. It then hands them, with this
 * activity, to the shared expenses manager on the command executor. Fields are injected in
 * onSafeCreate before super runs, so they are set before the base class setup.
 */
package fr.lordatix.feature.moneypotsharedexpanses

import app.activitymapping.ActivityMapper
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.di3.Provider
import app.config.ConfigSource
import fr.lordatix.core.app.NeoApplication
import fr.lordatix.core.dictionary.BpmDictionaryEntry
import moneypot.MoneyPotSharedExpansesModule
import sharedexpanses.SharedExpansesManager
import app.webview.WebViewActivity

open class MoneyPotSharedExpansesActivity : WebViewActivity(),
  Provider<Any> {

  lateinit var dictionariesManager: ConfigSource
  lateinit var sharedExpansesManager: SharedExpansesManager

  /**
   * Builds a new injector on each call instead of caching one.
   */
  final override fun get(): Any =
    NeoApplication.AppHelper.from(this).appComponent
      .moneyPotSharedExpansesModuleInjector(moduleMapper.convert(this))

  final override fun onWebViewReady() {
    // let runs even when the extra is absent, so open can receive null params.
    intent.getSerializableExtra("params").let {
      val params = it as MoneyPotSharedExpensesParams?
      commandExecutor.execute { sharedExpansesManager.open(params, this) }
    }
  }

  /**
   * Returns an empty string when the dictionary has no value for the key.
   */
  fun getBpmUrl(bpmDictionaryEntry: BpmDictionaryEntry) =
    dictionariesManager.getValue("BPM_URLS", bpmDictionaryEntry.key) ?: ""

  final override fun shouldKeepSession() = true

  public final override fun onSafeCreate(savedInstanceState: Bundle?) {
    NeoApplication.AppHelper.from(this).appComponent
      .moneyPotSharedExpansesModuleInjector(moduleMapper.convert(this)).inject(this)

    super.onSafeCreate(savedInstanceState)
  }

  companion object Launcher {

    var moduleMapper =
      ActivityMapper<MoneyPotSharedExpansesModule, MoneyPotSharedExpansesActivity> {
        MoneyPotSharedExpansesModule()
      }

    fun createIntent(
      activity: AppCompatActivity,
      params: MoneyPotSharedExpensesParams,
    ) = Intent(activity, MoneyPotSharedExpansesActivity::class.java).apply {
      putExtra("params", params)

      flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
    }
  }
}
