/*
 * Loads the URL from the extras in a web view, optionally with POST parameters, while keeping the
 * session.
 */
package fr.lordatix.feature.vellenor

import android.os.Bundle
import fr.lordatix.R
import fr.lordatix.core.app.NeoApplication
import ui.applyStatusBarColor
import app.webview.LoadUrlEvent
import app.webview.WebViewActivity

/**
 * Webview that loads the url given in the extras.
 * Expected params inside the extras:
 * Mandatory: URL
 * Optional: POST
 */
class VellenorWebViewActivity : WebViewActivity() {

    override fun shouldKeepSession(): Boolean {
        return true
    }

    override fun onSafeCreate(savedInstanceState: Bundle?) {
        // Injection comes before super, so the injected fields are set when the base setup runs.
        NeoApplication.AppHelper.getInstanceFromContext(this).appComponent.injectVellenorWebView(this)
        super.onSafeCreate(savedInstanceState)

        applyStatusBarColor(R.color.dark_blue, false)
    }

    override fun onWebViewReady() {
        val url: String? = this.intent.extras?.getString("URL")
        val postParams: String? = this.intent.extras?.getString("POST")
        // A missing URL extra makes the !! throw; a missing POST extra passes null.
        onEventMainThread(LoadUrlEvent(url!!, postParams, false))
    }
}
