/*
 * Asks the repository whether the user can sponsor and returns its isEligible flag; action just
 * delegates to checkSponsorshipEligibility.
 */
package fr.lordatix.domain.usecases.sponsorship

import fr.lordatix.domain.utils.BaseNetworkUseCase
import kotlin.coroutines.cancellation.CancellationException
import py.c_2
import sponsorship.SponsorshipRepository

class GetSponsorshipEligibilityUseCase(
    private val sponsorshipRepository: SponsorshipRepository,
) : BaseNetworkUseCase<Boolean, Unit>() {

    companion object {
        private val logger = c_2.b(GetSponsorshipEligibilityUseCase::class.java)
    }

    override suspend fun action(params: Unit): Boolean {
        return checkSponsorshipEligibility()
    }

    suspend fun checkSponsorshipEligibility(): Boolean {
        return try {
            val apiResponse = sponsorshipRepository.getSponsorshipEligibility()
            apiResponse.isEligible
        } catch (e: CancellationException) {
            // Rethrown so the catch below does not swallow coroutine cancellation.
            throw e
        } catch (e: Exception) {
            logger.a("Failed call to check sponsorship eligibility", e)
            // Any other failure reads as not eligible, so callers cannot tell an error from a
            // negative answer.
            false
        }
    }
}
