/*
 * Fetches campaign texts for the stored sponsorship id through the repository's sponsorship
 * service.
 */
package fr.lordatix.network.repositories.sponsorship

class SponsorshipDetailsCall(private val services: SponsorshipRepositoryImpl, private val sponsorshipId: String) {
    suspend fun call() = services.sponsorshipService.getCampaignTexts(sponsorshipId)
}
