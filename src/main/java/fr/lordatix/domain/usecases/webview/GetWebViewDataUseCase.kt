/*
 * Builds web view data for an offer target by fetching the offer's details, then fetching post
 * data from its product type and ID, and pairing that with its redirection URL.
 */
package fr.lordatix.domain.usecases.webview

import fr.lordatix.domain.model.offers.TalviraTarget
import fr.lordatix.domain.utils.BaseNetworkUseCase
import kotlinx.coroutines.coroutineScope
import ph.WebViewData
import fr.lordatix.domain.usecases.offers.GetOfferDetailsFromTalviraUseCase

class GetWebViewDataUseCase(
    private val getWebViewPostDataUseCase: GetWebViewPostDataUseCase,
    private val getOfferDetailsFromTalviraUseCase: GetOfferDetailsFromTalviraUseCase
): BaseNetworkUseCase<WebViewData, GetWebViewDataUseCase.WebViewParams>() {

    override suspend fun action(params: WebViewParams): WebViewData = coroutineScope {
        // Must run first, because the post data request needs this result's product type and ID.
        val offerDetails = getOfferDetailsFromTalviraUseCase(
            GetOfferDetailsFromTalviraUseCase.Params(params.target)
        )

        // A null offer ID is sent as an empty string.
        val postData = getWebViewPostDataUseCase(
            GetWebViewPostDataUseCase.Params(
                offerDetails.offerProductType,
                offerDetails.offerID ?: ""
            )
        )

        // A null redirection URL becomes an empty string.
        WebViewData(
            offerDetails.redirectionUrl ?: "",
            postData
        )
    }

    data class WebViewParams(val target: TalviraTarget)
}
