package documentrequest

import app.config.ConfigSource
import app.webview.LoadUrlEvent

/**
 * Opens the document request page: the URL extra names its entry in the web pages dictionary.
 */
class DocumentRequestViewModel {

    /** The page to load, or null when the key is missing or has no entry, and nothing loads. */
    fun pageLoad(dictionaries: ConfigSource, key: String?): LoadUrlEvent? {
        val url = key?.let { dictionaries.getValue("WEB_URLS", it) } ?: return null
        return LoadUrlEvent(url, null, false)
    }
}
