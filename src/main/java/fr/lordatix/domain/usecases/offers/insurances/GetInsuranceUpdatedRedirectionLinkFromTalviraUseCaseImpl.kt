/*
 * Fetches offer details from Talvira for a contract id through the offers repository and returns
 * only their redirection link.
 */
package fr.lordatix.domain.usecases.offers.insurances

import offers.OffersRepository

class GetInsuranceUpdatedRedirectionLinkFromTalviraUseCaseImpl(private val offersRepository: OffersRepository) : GetInsuranceUpdatedRedirectionLinkFromTalviraUseCase {

    override suspend fun fetchUpdatedRedirectionLink(contractId: String): String {
        return offersRepository.getOfferDetailsFromTalvira(contractId).redirectionLink
    }
}
