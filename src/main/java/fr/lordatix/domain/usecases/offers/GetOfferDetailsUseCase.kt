/*
 * Loads details for one offer and maps the response into OfferDetailsData. The domain product type
 * is first converted to a request value with the aliased request mapper. The response's product
 * type goes back through the other OfferProductTypeMapper. The two mappers share a class name,
 * hence the alias. productCode and productSubcode are copied from Params into the result instead
 * of being read from the response.
 */
package fr.lordatix.domain.usecases.offers

import app.network.offers.OfferProductService
import app.offers.OfferProductTypeMapper
import offers.mapping.OfferProductTypeMapper as OfferProductTypeRequestMapper
import fr.lordatix.domain.model.offers.OfferDetailsData
import fr.lordatix.domain.model.offers.OfferDetailsModel
import fr.lordatix.domain.model.offers.OfferProductType
import fr.lordatix.domain.model.offers.OffersActionType
import fr.lordatix.domain.utils.BaseNetworkUseCase

class GetOfferDetailsUseCase(
    private val offersRepository: OfferProductService
) : BaseNetworkUseCase<OfferDetailsData, GetOfferDetailsUseCase.Params>() {

    override suspend fun action(params: Params): OfferDetailsData {
        // Converts the domain OfferProductType into the service's request form. This uses the
        // aliased mapper, not the one applied to the response below.
        val request = OfferProductTypeRequestMapper.toRequest(params.offerProductType)
        // Arguments are positional in the order offerID, request, productCode, productSubcode. The
        // two codes may be null and are passed through as given.
        val response = offersRepository.getOfferDetails(
            params.offerID,
            request,
            params.productCode,
            params.productSubcode
        )

        return OfferDetailsData(
            offerProductType = OfferProductTypeMapper.mapToDomain(response.offerProductType),
            title = response.title,
            offerID = response.offerID,
            imageUrl = response.imageUrl,
            buttonText = response.buttonText,
            redirectionWarningTitle = response.redirectionWarningTitle,
            redirectionWarningDescription = response.redirectionWarningDescription,
            redirectionUrl = response.redirectionUrl,
            productCode = params.productCode,
            productSubcode = params.productSubcode,
            navigationActionType = OffersActionType.valueOf(response.navigationActionType.name),
            offerDetailsActionType = OffersActionType.valueOf(response.offerDetailsActionType.name),
            modelList = response.modelList.map {
                OfferDetailsModel(it.header, it.description)
            }
        )
    }

    /**
     * offerID and offerProductType are required. The two codes are optional and are both forwarded
     * to the service and copied into the result.
     */
    data class Params(
        val offerID: String,
        val offerProductType: OfferProductType,
        val productCode: String?,
        val productSubcode: String?,
    )
}
