/*
 * Fetches the post data for a web view offer by mapping the domain product type to its request
 * form, passing it with the offer id to the repository, and returning only the payload string of
 * the response.
 */
package fr.lordatix.domain.usecases.webview

import fr.lordatix.domain.model.offers.OfferProductType
import fr.lordatix.domain.utils.BaseNetworkUseCase
import offers.mapping.OfferProductTypeMapper
import webview.WebViewRepository

class GetWebViewPostDataUseCase(
    private val webViewRepository: WebViewRepository
) : BaseNetworkUseCase<String, GetWebViewPostDataUseCase.Params>() {

    data class Params(
        val offerProductType: OfferProductType,
        val offerId: String
    )

    override suspend fun action(params: Params): String {
        val productType = OfferProductTypeMapper.toRequest(params.offerProductType)
        return webViewRepository.getWebViewPostData(productType, params.offerId).payload
    }
}
