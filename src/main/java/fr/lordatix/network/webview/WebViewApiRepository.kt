/*
 * Fetches WebView post data for an offer product type and URL, running the service call inside
 * networkHandler.safeNetworkCall and turning the response into a String through ResponseMapper.
 */
package fr.lordatix.network.webview

import fr.lordatix.domain.model.offers.OfferProductType
import fr.lordatix.network.NetworkHandler
import fq.ResponseMapper
import oe.WebViewRepository
import vp.WebViewOffersService

class WebViewApiRepository(
    private val offersService: WebViewOffersService,
    private val networkHandler: NetworkHandler,
) : WebViewRepository {

    override suspend fun getWebViewPostData(offerProductType: OfferProductType, url: String): String = ResponseMapper.map(
        networkHandler.safeNetworkCall { offersService.getPostData(offerProductType, url) }
    )
}
