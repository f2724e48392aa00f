package fr.lordatix.feature.chat.view

import android.os.Bundle
import app.activitymapping.ActivityMapper
import app.chat.ChatModule
import app.chatsession.ChatPresenter
import app.dispatch.TaggedCallback
import chat.ChatSessionProvider
import app.di3.Provider
import app.webview.WebViewActivity
import fr.lordatix.core.app.NeoApplication

class ChatActivity : WebViewActivity(), Provider<Any> {

    /**
     * Loading is queued on the command executor, which onSafeCreate assigns before the web view is
     * set up.
     */
    override fun onWebViewReady() {
        commandExecutor.execute { loadChatWebpage() }
    }

    override fun shouldKeepSession() = true

    lateinit var presenter: ChatPresenter

    lateinit var chatService: ChatSessionProvider

    /** Opens a chat session and gives the chat page's address with its key, for the web view. */
    fun loadChatWebpage(): Any = TaggedCallback(17, this).execute()

    companion object {
        /** Name of the setting that replaces the chat page's address. */
        const val CHAT_URL_SETTING = "fr.lordatix.chat.url"

        // Builds the DI module of this activity
        @JvmField
        val componentFactory = ActivityMapper<ChatModule, ChatActivity> { ChatModule(it) }
    }

    /**
     * Each call builds a new component, separate from the one used in onSafeCreate.
     */
    override fun get(): Any =
        NeoApplication.AppHelper.from(this).appComponent.plus(componentFactory.convert(this))

    override fun onSafeCreate(savedInstanceState: Bundle?) {
        // Injects the web view dependencies, the presenter and the chat service
        NeoApplication.AppHelper.from(this).appComponent.plus(componentFactory.convert(this)).inject(this)
        // The fields are assigned before super.onSafeCreate, so they are already set when the base
        // class's create runs.
        super.onSafeCreate(savedInstanceState)
    }

    override fun onSafeDestroy() {
        // Loading is stopped and history and cache (disk files included) are cleared before the
        // base destroy, which destroys the web view.
        webView.stopLoading()
        webView.clearHistory()
        webView.destroyDrawingCache()
        webView.clearCache(true)
        super.onSafeDestroy()
    }
}
