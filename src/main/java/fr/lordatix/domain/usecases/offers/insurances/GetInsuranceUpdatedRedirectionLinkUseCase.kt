/*
 * Resolves the redirection URL for an insurance offer. The domain offer type is converted to its
 * request form, and the offer details are fetched for the given ID, type and product codes. Only
 * the URL from the reply is returned.
 */
package fr.lordatix.domain.usecases.offers.insurances

import fr.lordatix.domain.model.offers.OfferProductType
import fr.lordatix.domain.utils.BaseNetworkUseCase
import offers.mapping.OfferProductTypeMapper
import app.network.offers.OfferProductService

class GetInsuranceUpdatedRedirectionLinkUseCase(
    val offersRepository: OfferProductService
) : BaseNetworkUseCase<String, GetInsuranceUpdatedRedirectionLinkUseCase.Params>() {
    override suspend fun action(params: Params): String {
        val offerProductType = OfferProductTypeMapper.toRequest(params.offerProductType)
        val redirectionLinkDto =
            offersRepository.getOfferDetails(
                params.offerID,
                offerProductType,
                params.productCode,
                params.productSubcode
            )
        return redirectionLinkDto.redirectionUrl
    }

    data class Params(
        val offerID: String,
        val offerProductType: OfferProductType,
        val productCode: String?,
        val productSubcode: String?,
    )
}
