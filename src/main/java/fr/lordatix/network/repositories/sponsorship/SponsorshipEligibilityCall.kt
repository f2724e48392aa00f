/*
 * Asks the repository's settings service about offer eligibility for the stored sponsorship id.
 */
package fr.lordatix.network.repositories.sponsorship

class SponsorshipEligibilityCall(private val services: SponsorshipRepositoryImpl, private val sponsorshipId: String) {
    suspend fun call() = services.settingsService.getOfferEligibility(sponsorshipId)
}
