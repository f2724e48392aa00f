/*
 * Serves AliasStatusApi from UpsellCampaignService, wrapping each call in runner.safeNetworkCall
 * and keeping no state of its own.
 */
package fr.lordatix.network.repositories.upsell

import api.dto.UpsellBannerResponse
import api.dto.UpsellTokenResponse
import app.network.upsell.UpsellCampaignService
import app.settings.status.AliasStatusApi
import fr.lordatix.network.NetworkHandler

class UpsellRepositoryImpl(
    private val api: UpsellCampaignService,
    private val runner: NetworkHandler,
) : AliasStatusApi {

    override suspend fun fetchStatus(): UpsellTokenResponse {
        return runner.safeNetworkCall { api.createUpsellToken() }
    }

    /**
     * This class does no caching. Each call requests the campaign texts for the fixed key passed
     * below.
     */
    override suspend fun fetchStatusCached(): UpsellBannerResponse =
        runner.safeNetworkCall { api.getCampaignTexts("UPSELLPROMOBANNER") }
}
