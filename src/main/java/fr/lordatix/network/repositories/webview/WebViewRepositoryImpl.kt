/*
 * Fetches the web view post data for an offer product-type request and session by passing both to
 * the offer API, with the call run through the network handler's safeNetworkCall.
 */
package fr.lordatix.network.repositories.webview

import api.dto.WebViewPostDataResponse
import app.offers2.OfferApi
import fr.lordatix.network.NetworkHandler
import fr.lordatix.network.model.request.OfferProductTypeRequest
import webview.WebViewRepository

class WebViewRepositoryImpl(
    private val dataSource: OfferApi,
    private val dispatcher: NetworkHandler
) : WebViewRepository {
    override suspend fun getWebViewPostData(request: OfferProductTypeRequest, session: String): WebViewPostDataResponse {
        return dispatcher.safeNetworkCall {
            dataSource.getWebviewBodyWithSession(request, session)
        }
    }
}
