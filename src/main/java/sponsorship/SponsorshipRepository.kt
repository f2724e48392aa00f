package sponsorship

import api.dto.CampaignTextsResponse
import api.dto.OfferEligibilityResponse

/** The sponsorship campaign: whether the customer may sponsor, and the campaign's texts. */
interface SponsorshipRepository {
    suspend fun getSponsorshipDetails(): CampaignTextsResponse

    suspend fun getSponsorshipEligibility(): OfferEligibilityResponse
}
