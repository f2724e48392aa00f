/*
 * Builds an UpsellBannerInfo from the status returned by fetchStatusCached: action ignores its
 * Unit parameter and delegates to fetchUpsellBanner, which copies the banner's current price,
 * conditions and disclaimer.
 */
package fr.lordatix.domain.usecases.upsell

import fr.lordatix.domain.model.upsell.UpsellBannerInfo
import fr.lordatix.domain.utils.BaseNetworkUseCase
import app.settings.status.AliasStatusApi

class GetUpsellBannerUseCase(
    val upsellRepository: AliasStatusApi
) : BaseNetworkUseCase<UpsellBannerInfo, Unit>() {

    override suspend fun action(params: Unit): UpsellBannerInfo {
        return fetchUpsellBanner()
    }

    suspend fun fetchUpsellBanner(): UpsellBannerInfo {
        // This reads the cached status call, whereas GetUpsellTokenUseCase calls fetchStatus.
        val upsellBannerResponse = upsellRepository.fetchStatusCached()
        return UpsellBannerInfo(
            upsellBannerResponse.upsellBannerCurrentPrice,
            upsellBannerResponse.upsellBannerConditions,
            upsellBannerResponse.upsellBannerDisclaimer
        )
    }
}
