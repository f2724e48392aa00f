/*
 * Fetches sponsorship details from the repository and turns any thrown exception into a logged
 * error and a null result.
 */
package fr.lordatix.domain.usecases.sponsorship

import data.SponsorshipRepository
import fr.lordatix.domain.model.sponsorship.SponsorshipDetails
import logging.AppLogger

class GetSponsorshipDetailsUseCaseImpl(
    private val sponsorshipRepository: SponsorshipRepository
) : GetSponsorshipDetailsUseCase {

    override suspend fun invoke(): SponsorshipDetails? {
        return try {
            sponsorshipRepository.getSponsorshipDetails()
        } catch (e: Exception) {
            logger.error("Failed call to get sponsorship details", e)
            null
        }
    }

    companion object {
        private val logger = AppLogger.forClass(GetSponsorshipDetailsUseCaseImpl::class.java)
    }
}
