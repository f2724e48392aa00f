/*
 * Checks sponsorship eligibility through the repository, logging the error and returning false
 * when the call throws.
 */
package fr.lordatix.domain.usecases.sponsorship

import data.SponsorshipRepository
import logging.AppLogger

class GetSponsorshipEligibilityUseCaseImpl(
    private val sponsorshipRepository: SponsorshipRepository
) : GetSponsorshipEligibilityUseCase {

    override suspend fun invoke(): Boolean {
        return try {
            sponsorshipRepository.isSponsorshipEligible()
        } catch (e: Exception) {
            logger.error("Failed call to check sponsorship eligibility", e)
            false
        }
    }

    companion object {
        private val logger = AppLogger.forClass(GetSponsorshipEligibilityUseCaseImpl::class.java)
    }
}
