/*
 * Decides upsell eligibility: a forced-upsell flag wins outright, otherwise a cached answer is
 * used, and the offers repository is asked only when nothing is cached.
 */
package fr.lordatix.domain.usecases.offers

import db.ApplicationStateRepository
import kb.OffersRepository
import logging.AppLogger

class IsUserEligibleForOffer2OffersUseCaseImpl(
    private val offersRepository: OffersRepository,
    private val applicationStateRepository: ApplicationStateRepository
) : IsUserEligibleForOffer2OffersUseCase {

    override suspend fun isEligible(): Boolean {
        return if (applicationStateRepository.isUpsellForced()) {
            true
        } else {
            // The try runs only when the cache returns null, so a cached false is returned without
            // a repository call.
            applicationStateRepository.getCachedEligibility() ?: try {
                val response = offersRepository.checkEligibility()
                applicationStateRepository.setCachedEligibility(response)
                response
            } catch (exception: Exception) {
                LOG.error("Failed call to check upsell eligibility", exception)
                // Failures are not cached, so the next call checks again.
                false
            }
        }
    }

    companion object {

        private val LOG = AppLogger.forClass(IsUserEligibleForOffer2OffersUseCaseImpl::class.java)
    }
}
