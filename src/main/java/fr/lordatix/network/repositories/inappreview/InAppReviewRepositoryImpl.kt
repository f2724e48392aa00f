/*
 * Answers review-info lookups by passing each entry-type query to the campaign texts API inside
 * the network handler's safeNetworkCall.
 */
package fr.lordatix.network.repositories.inappreview

import api.dto.InAppReviewInfo2
import app.campaign.api.CampaignTextsApi
import fr.lordatix.network.NetworkHandler
import fr.lordatix.network.model.request.InAppReviewEntryTypeQueryRequest
import inappreview.InAppReviewEntryTypeService

/** The texts of the in-app review prompt, from the bank's campaign texts. */
class InAppReviewRepositoryImpl(
    private val campaignTextsApi: CampaignTextsApi,
    private val networkHandler: NetworkHandler
) : InAppReviewEntryTypeService {

    /**
     * The query goes on unchanged, and whatever safeNetworkCall yields for the API call is
     * returned as the review info.
     */
    override suspend fun queryEntryType(query: InAppReviewEntryTypeQueryRequest): InAppReviewInfo2 =
        networkHandler.safeNetworkCall { campaignTextsApi.getCampaignTexts(query) }
}
