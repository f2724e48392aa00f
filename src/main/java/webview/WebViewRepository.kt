package webview

import api.dto.WebViewPostDataResponse
import fr.lordatix.network.model.request.OfferProductTypeRequest

/** The body that an offer's web page is opened with, carrying the customer's session. */
interface WebViewRepository {
    suspend fun getWebViewPostData(request: OfferProductTypeRequest, session: String): WebViewPostDataResponse
}
