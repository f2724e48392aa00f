/*
 * Fetches the redirection URL for an insurance offer by asking the offer service for the offer
 * details that match a Talvira target, keeping only the URL.
 */
package fr.lordatix.domain.usecases.offers.insurances

import fr.lordatix.domain.utils.BaseNetworkUseCase
import app.network.offers.OfferProductService

class GetInsuranceUpdatedRedirectionLinkFromTalviraUseCase(
    val offersRepository: OfferProductService
) : BaseNetworkUseCase<String, GetInsuranceUpdatedRedirectionLinkFromTalviraUseCase.Params>() {
    override suspend fun action(params: Params): String {
        return offersRepository.getOfferDetailsFromTalvira(params.talviraTarget).redirectionUrl
    }

    data class Params(
        val talviraTarget: String,
    )
}
