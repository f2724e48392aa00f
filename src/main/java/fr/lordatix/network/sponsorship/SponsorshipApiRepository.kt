/*
 * Fetches sponsorship data from remote services, each call wrapped in the network handler's
 * safeNetworkCall and its response turned into a domain value by SponsorshipMapper, with both
 * calls sending the fixed key "SPONSORSHIP".
 */
package fr.lordatix.network.sponsorship

import aq.SponsorshipMapper
import aq.SponsorshipService
import fr.lordatix.domain.model.sponsorship.SponsorshipDetails
import fr.lordatix.network.NetworkHandler
import oe.SponsorshipRepository
import zp.SettingsService

class SponsorshipApiRepository(
    private val settingsService: SettingsService,
    private val sponsorshipService: SponsorshipService,
    private val networkHandler: NetworkHandler,
) : SponsorshipRepository {

    override suspend fun getSponsorshipDetails(): SponsorshipDetails {
        return networkHandler.safeNetworkCall {
            sponsorshipService.getDetails("SPONSORSHIP")
        }.let(SponsorshipMapper::toDetails)
    }

    /**
     * Eligibility comes from the settings service rather than the sponsorship service, but it is
     * mapped the same way.
     */
    override suspend fun getSponsorshipEligibility(): Boolean {
        return networkHandler.safeNetworkCall {
            settingsService.getEligibility("SPONSORSHIP")
        }.let(SponsorshipMapper::toEligibility)
    }
}
