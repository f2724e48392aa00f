/*
 * Keeps a synchronized in-memory cookie set, seeded from stored cookies that have not expired. It
 * builds a WebView cookie string from live website cookies and turns an Expires attribute into
 * epoch milliseconds.
 */
package fr.lordatix.core.network

import app.di.Cookie
import app.di.PinReminderStore
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Locale

internal class CookiesManager(@JvmField val sharedPref: PinReminderStore) {
    @JvmField var cookies: Set<Cookie> = Collections.synchronizedSet(mutableSetOf())
    private val dateFormat = SimpleDateFormat("EEE, dd-MMM-yyyy HH:mm:ss Z", Locale.US)

    fun getWebViewCookieValue(): String? = synchronized(cookies) {
        val now = System.currentTimeMillis()
        // Keeps website cookies with no lifespan or a future one, joins their values with "; ",
        // and gives null when none are left.
        cookies.filter { it.lifespan == null && it.isWebsiteCookie || (it.lifespan != null && it.lifespan!! > now) && it.isWebsiteCookie }
            .joinToString(separator = "; ") { it.value }
            .takeIf { it.isNotEmpty() }
    }

    /**
     * Takes the first entry starting with Expires and parses the piece after its first = with
     * dateFormat; a missing or unparsable value gives null.
     */
    fun parseExpiresMillis(cookieHeaders: List<String>): Long? =
        cookieHeaders.find { it.trim().startsWith("Expires") }
            ?.split("=")
            ?.getOrNull(1)
            ?.let { runCatching { dateFormat.parse(it)?.toInstant()?.toEpochMilli() }.getOrNull() }

    init {
        // At start-up only cookies with a future lifespan are kept, so cookies without a lifespan
        // are dropped.
        cookies = synchronized(cookies) {
            val currentTime = System.currentTimeMillis()
            with(sharedPref) { cookies }
                .filter {
                    it.lifespan != null && it.lifespan!! > currentTime // cookie has lifepan and is valid
                }.toMutableSet().let { Collections.synchronizedSet(it) }

        }
    }
}
