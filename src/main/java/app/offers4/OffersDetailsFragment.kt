/*
 * Shows an offer's details in a WebView, joining the header and description arguments into one
 * HTML page.
 */
package app.offers4

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.Fragment
import fr.lordatix.R

class OffersDetailsFragment : Fragment(R.layout.offers_details_view_pager_fragment) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val webView = view.findViewById<WebView>(R.id.offers_details_web_view)!!

        arguments?.let {
            // Relative links in the HTML resolve under the app's assets folder; with no arguments
            // nothing is loaded.
            webView.loadDataWithBaseURL("file:///android_asset/", it.getString("header") + it.getString("description"), "text/html", "utf-8", null)
        }
    }
}
