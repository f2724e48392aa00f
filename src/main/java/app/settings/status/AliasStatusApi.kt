/*
 * Declares two suspend calls, returning an upsell token and an upsell banner.
 */
package app.settings.status

import api.dto.UpsellBannerResponse
import api.dto.UpsellTokenResponse

interface AliasStatusApi {

    suspend fun fetchStatus(): UpsellTokenResponse
    suspend fun fetchStatusCached(): UpsellBannerResponse
}
