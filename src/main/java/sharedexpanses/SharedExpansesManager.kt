package sharedexpanses

import app.webview.LoadUrlEvent
import fr.lordatix.feature.moneypotsharedexpanses.MoneyPotSharedExpansesActivity
import fr.lordatix.feature.moneypotsharedexpanses.MoneyPotSharedExpensesParams

/**
 * Opens the money pot and shared expenses pages: each product's page is its entry in the BPM
 * dictionary, and a details page adds the pot or expense that the params name.
 */
class SharedExpansesManager {

    /** The page to load, or null when there are no params or the dictionary has no entry. */
    fun open(params: MoneyPotSharedExpensesParams?, activity: MoneyPotSharedExpansesActivity): LoadUrlEvent? {
        val type = params?.type ?: return null
        val url = activity.getBpmUrl(type.authEntry).takeIf { it.isNotEmpty() } ?: return null
        return LoadUrlEvent(params.extra?.let { "${url.trimEnd('/')}/$it" } ?: url, null, false)
    }
}
