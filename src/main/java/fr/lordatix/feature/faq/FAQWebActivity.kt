/*
 * Shows an FAQ page in a web view and allows use without login. The intent's "URL" extra holds a
 * key, not an address. Once the web view is ready, the key is resolved through the FAQ_URLS config
 * dictionary and the result is loaded. The same extra decides what leaving the page does: the
 * landing key opens the landing screen, and any other key just closes the activity.
 */
package fr.lordatix.feature.faq

import android.os.Bundle
import access.AccessPolicy
import access.LoginOptional
import androidx.biometric.u_2
import app.config.ConfigSource
import app.di3.Provider
import faqdi.FAQComponent
import fr.lordatix.common.activities.NavigationHelper
import fr.lordatix.core.app.NeoApplication
import javax.inject.Inject
import app.webview.LoadUrlEvent
import app.webview.WebViewActivity

@AccessPolicy
@LoginOptional
class FAQWebActivity : WebViewActivity(), Provider<FAQComponent> {
	@Inject
	lateinit var cleanDictionariesManager: ConfigSource

	@Inject
	lateinit var navigationHelper: NavigationHelper

	private lateinit var component: FAQComponent

	override fun onSafeCreate(savedInstanceState: Bundle?) {
		// Fields are injected before the base class runs its own creation step.
		NeoApplication.AppHelper
			.from(this)
			.appComponent
			.injectFaqWebView(this)
		super.onSafeCreate(savedInstanceState)
	}

	override fun onWebViewReady() {
		val key = intent.extras?.getString("URL") ?: return
		// A missing extra or a key absent from the dictionary returns early, so nothing is loaded
		// and nothing fails.
		val urlEndPoint = cleanDictionariesManager.getValue("FAQ_URLS", key)
		if (urlEndPoint == null) return
		onEventMainThread(LoadUrlEvent(urlEndPoint, null, false))
	}

	/**
	 * Built on the first call and then reused, so later calls return the same component instance.
	 */
	override fun get(): FAQComponent {
		if (!::component.isInitialized) {
			component = NeoApplication.AppHelper.getInstanceFromContext(this).appComponent
				.plus(u_2())
		}
		return component
	}

	override fun handleLandingNavigation() {
		val key = intent.extras?.getString("URL")
		if (key == FAQUrl.LANDING_PAGE.url) {
			navigationHelper.startLandingActivity()
		} else {
			finish()
		}
	}

	/**
	 * Always false, so this screen does not keep a session open.
	 */
	override fun shouldKeepSession(): Boolean {
		return false
	}
}
