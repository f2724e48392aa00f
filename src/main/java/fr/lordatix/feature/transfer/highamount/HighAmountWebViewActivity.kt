/*
 * Loads a URL given by the launching Intent into the inherited web view and, when the base class
 * calls its landing hook, goes to the authenticated desktop on the transfers tab. onSafeCreate
 * injects dependencies before base setup runs, and the URL is posted only once onWebViewReady
 * fires.
 */
package fr.lordatix.feature.transfer.highamount

import android.content.Intent
import android.os.Bundle
import fr.lordatix.core.app.NeoApplication
import fr.lordatix.feature.desktop.bottomnav.AuthenticatedDesktopActivity
import app.webview.LoadUrlEvent
import app.webview.WebViewActivity

class HighAmountWebViewActivity : WebViewActivity() {

    override fun onWebViewReady() {
        // If the extra is absent or null, no load event is posted here.
        intent.extras?.getString("EXTRA_KEY_WEB_VIEW_URL")?.let {
            onEventMainThread(LoadUrlEvent(it, null, false))
        }
    }

    override fun shouldKeepSession() = true

    /** Leaving the bank's page goes back to the transfers tab. */
    override fun handleLandingNavigation() = navigateToTransfers()

    fun navigateToTransfers() {
        // With CLEAR_TOP, activities above an existing desktop in the task are closed, so the user
        // does not land on top of stale screens.
        val intent = Intent(this, AuthenticatedDesktopActivity::class.java).apply {
            addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
            putExtra(
                "SELECTED_TAB",
                AuthenticatedDesktopActivity.SelectedTab.TRANSFERS
            )
        }
        startActivity(intent)
        // Finishing removes this page, so Back cannot return to it.
        finish()
    }

    override fun onSafeCreate(savedInstanceState: Bundle?) {
        NeoApplication.AppHelper
            .from(this)
            .appComponent
            .injectHighAmountWebView(this)

        // Injection comes first so injected fields are set before base setup uses them.
        super.onSafeCreate(savedInstanceState)
    }
}
