/*
 * Loads offer details for a TalviraTarget and maps the response into OfferDetailsData. The target
 * is sent by its constant name. Product and action types are converted into domain enums, and
 * productCode and productSubcode are always null because Params carries no such values. The only
 * state is the injected service, and each action call makes exactly one service request.
 */
package fr.lordatix.domain.usecases.offers

import app.network.offers.OfferProductService
import app.offers.OfferProductTypeMapper
import fr.lordatix.domain.model.offers.OfferDetailsData
import fr.lordatix.domain.model.offers.OfferDetailsModel
import fr.lordatix.domain.model.offers.OffersActionType
import fr.lordatix.domain.model.offers.TalviraTarget
import fr.lordatix.domain.utils.BaseNetworkUseCase

class GetOfferDetailsFromTalviraUseCase(
    private val offersRepository: OfferProductService
) : BaseNetworkUseCase<OfferDetailsData, GetOfferDetailsFromTalviraUseCase.Params>() {

    override suspend fun action(params: Params): OfferDetailsData {
        // The request is the enum constant's name string, so renaming a TalviraTarget constant
        // changes the value sent to the service.
        val request = params.talviraTarget.name
        val response = offersRepository.getOfferDetailsFromTalvira(request)

        return OfferDetailsData(
            offerProductType = OfferProductTypeMapper.mapToDomain(response.offerProductType),
            title = response.title,
            offerID = response.offerID,
            imageUrl = response.imageUrl,
            buttonText = response.buttonText,
            redirectionWarningTitle = response.redirectionWarningTitle,
            redirectionWarningDescription = response.redirectionWarningDescription,
            redirectionUrl = response.redirectionUrl,
            productCode = null,
            productSubcode = null,
            navigationActionType = OffersActionType.valueOf(response.navigationActionType.name),
            offerDetailsActionType = OffersActionType.valueOf(response.offerDetailsActionType.name),
            modelList = response.modelList.map {
                // Each response model becomes an OfferDetailsModel of header and description, in
                // the response's order.
                OfferDetailsModel(it.header, it.description)
            }
        )
    }

    data class Params(
        val talviraTarget: TalviraTarget,
    )
}
