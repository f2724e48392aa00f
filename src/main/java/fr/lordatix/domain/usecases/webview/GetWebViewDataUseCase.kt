package fr.lordatix.domain.usecases.webview

import webviewpost.GetWebViewPostDataUseCase
import fr.lordatix.domain.model.offers.TalviraTarget
import fr.lordatix.domain.utils.BaseNetworkUseCase
import kotlinx.coroutines.coroutineScope
import webviewdata.WebViewData
import talvira.GetOfferDetailsFromTalviraUseCase

class GetWebViewDataUseCase(
    private val getWebViewPostDataUseCase: GetWebViewPostDataUseCase,
    private val getOfferDetailsFromTalviraUseCase: GetOfferDetailsFromTalviraUseCase
): BaseNetworkUseCase<WebViewData, GetWebViewDataUseCase.Params>() {

    override suspend fun action(params: Params): WebViewData = coroutineScope {
        // Must run first, because its offerUrl and webviewCode feed the post-data request below.
        val offerDetails = getOfferDetailsFromTalviraUseCase(
            GetOfferDetailsFromTalviraUseCase.Params(params.target)
        )

        // A null webviewCode is passed on as an empty string rather than failing.
        val postData = getWebViewPostDataUseCase(
            GetWebViewPostDataUseCase.Params(
                offerDetails.offerUrl,
                offerDetails.webviewCode ?: ""
            )
        )

        // A null campaignUrl likewise becomes an empty string.
        WebViewData(
            offerDetails.campaignUrl ?: "",
            postData
        )
    }

    data class Params(val target: TalviraTarget)
}
