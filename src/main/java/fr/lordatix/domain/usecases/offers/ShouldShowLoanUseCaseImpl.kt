/*
 * Decides whether to show the loan from a loan-scenario flag that is read from the cache, or
 * fetched from the offers repository and cached when nothing is stored yet.
 */
package fr.lordatix.domain.usecases.offers

import db.ApplicationStateRepository
import kb.OffersRepository
import logging.AppLogger

class ShouldShowLoanUseCaseImpl(
    private val applicationStateRepository: ApplicationStateRepository,
    private val offersRepository: OffersRepository
) : ShouldShowLoanUseCase {

    // The loan is shown when the loan scenario flag is false; on failure it stays hidden.
    override suspend fun shouldShowLoan(): Boolean {
        // The cached flag is inverted too, so a cached true hides the loan the same way a fresh
        // true does.
        return applicationStateRepository.getCachedLoanScenario()?.not() ?: try {
            val response = offersRepository.fetchLoanScenario()
            // The raw scenario value is stored, not the inverted result, which is why both paths
            // apply not().
            applicationStateRepository.setCachedLoanScenario(response)
            response.not()
        } catch (exception: Exception) {
            LOG.error("Failed call to check loans scenario", exception)
            false
        }
    }

    companion object {

        private val LOG = AppLogger.forClass(ShouldShowLoanUseCaseImpl::class.java)
    }
}
