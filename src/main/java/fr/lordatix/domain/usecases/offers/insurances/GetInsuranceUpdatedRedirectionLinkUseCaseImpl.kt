/*
 * Fetches offer details for an offer id, product type, product reference and language through the
 * offers repository and returns only their redirection link, dropping the rest.
 */
package fr.lordatix.domain.usecases.offers.insurances

import fr.lordatix.domain.model.offers.OfferProductType
import offers.OffersRepository

class GetInsuranceUpdatedRedirectionLinkUseCaseImpl(private val offersRepository: OffersRepository) : GetInsuranceUpdatedRedirectionLinkUseCase {

    override suspend fun fetchUpdatedRedirectionLink(offerId: String, productType: OfferProductType, productReference: String, language: String): String {
        return offersRepository.getOfferDetails(offerId, productType, productReference, language).redirectionLink
    }
}
