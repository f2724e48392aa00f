/*
 * Web view screen that injects its dependencies and then loads the page given by the "URL" intent
 * extra once the view is ready, asking to keep the session.
 */
package fr.lordatix.feature.telredor.view.activity

import android.os.Bundle
import fr.lordatix.core.app.NeoApplication
import app.webview.LoadUrlEvent
import app.webview.WebViewActivity

class ExternalBankWebViewActivity : WebViewActivity() {

    override fun onSafeCreate(savedInstanceState: Bundle?) {
        // Injection runs before super so that fields are set before the base setup uses them.
        NeoApplication.AppHelper.from(this).appComponent.injectExternalBankWebView(this)
        super.onSafeCreate(savedInstanceState)
    }

    override fun onWebViewReady() {
        val url = intent.extras?.getString("URL")
        // If the extra is missing, no page is loaded.
        if (url != null) {
            onEventMainThread(LoadUrlEvent(url, null, true))
        }
    }

    override fun shouldKeepSession(): Boolean {
        return true
    }
}
