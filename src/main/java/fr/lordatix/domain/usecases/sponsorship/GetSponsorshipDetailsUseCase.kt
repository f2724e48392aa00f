/*
 * Fetches sponsorship details from the repository and maps the response into a SponsorshipDetails;
 * action just delegates to fetchSponsorshipDetails. Any failure other than cancellation gives
 * null, so callers must treat null as a failed fetch.
 */
package fr.lordatix.domain.usecases.sponsorship

import fr.lordatix.domain.model.sponsorship.SponsorshipDetails
import fr.lordatix.domain.utils.BaseNetworkUseCase
import kotlin.coroutines.cancellation.CancellationException
import py.c_2
import sponsorship.SponsorshipRepository

class GetSponsorshipDetailsUseCase(
    private val sponsorshipRepository: SponsorshipRepository,
) : BaseNetworkUseCase<SponsorshipDetails?, Unit>() {

    companion object {
        private val logger = c_2.b(GetSponsorshipDetailsUseCase::class.java)
    }

    override suspend fun action(params: Unit): SponsorshipDetails? {
        return fetchSponsorshipDetails()
    }

    suspend fun fetchSponsorshipDetails(): SponsorshipDetails? {
        return try {
            val apiResponse = sponsorshipRepository.getSponsorshipDetails()
            // Nullable texts default to empty strings through orEmpty, while invitationCodeHeader,
            // invitationCode, rewardText and conditionsLinkText pass through as received.
            SponsorshipDetails(
                apiResponse.bannerText.orEmpty(),
                apiResponse.invitationText.orEmpty(),
                apiResponse.invitationCodeHeader,
                apiResponse.invitationCode,
                apiResponse.buttonText.orEmpty(),
                apiResponse.invitationMessage.orEmpty(),
                apiResponse.shareCodeText.orEmpty(),
                apiResponse.accountText.orEmpty(),
                apiResponse.rewardText,
                apiResponse.conditionsLinkText
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the general catch, so a cancelled coroutine stops
            // instead of ending as a failed fetch that returns null.
            throw e
        } catch (e: Exception) {
            logger.a("Failed call to get sponsorship details", e)
            null
        }
    }
}
