/*
 * Shows the document request flow in a web view that works without login and does not keep the
 * session. onSafeCreate injects dependencies before base setup, and get lazily builds the document
 * request subcomponent. Once the web view is ready, onWebViewReady queues a command through the
 * command executor.
 */
package fr.lordatix.feature.documentRequest

import android.os.Bundle
import androidx.biometric.u_2
import androidx.fragment.app.t0_2
import app.config.ConfigSource
import app.di3.Provider
import app.webview.WebViewActivity
import access.AccessPolicy
import access.LoginOptional
import documentrequest.DocumentRequestViewModel
import requestcomponent.DocumentRequestComponent
import fr.lordatix.common.activities.NavigationHelper
import fr.lordatix.core.app.NeoApplication
import javax.inject.Inject

@LoginOptional
@AccessPolicy
class DocumentRequestWebActivity : WebViewActivity(), Provider<DocumentRequestComponent> {

    @Inject
    lateinit var viewModel: DocumentRequestViewModel

    @Inject
    lateinit var presenter: ConfigSource

    private var component: DocumentRequestComponent? = null

    @Inject
    lateinit var navigationHelper: NavigationHelper

    override fun onWebViewReady() {
        commandExecutor.execute(t0_2(22, this))
    }

    override fun shouldKeepSession(): Boolean = false


    override fun get(): DocumentRequestComponent {

        // The subcomponent is built on the first call and cached, so every later call returns the
        // same instance.
        if (component == null) {
            component =
                NeoApplication.AppHelper
                    .from(this)
                    .appComponent
                    .plus(u_2())
        }
        return component!!
    }

    override fun onSafeCreate(savedInstanceState: Bundle?) {
        // Injection comes first so the fields are set before base creation runs.
        NeoApplication.AppHelper.from(this).appComponent.injectDocumentRequestWebView(this)
        super.onSafeCreate(savedInstanceState)
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
