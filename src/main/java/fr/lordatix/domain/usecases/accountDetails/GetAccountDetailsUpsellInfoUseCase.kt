/*
 * Returns the upsell banner shown on account details, or null when the offer service reports the
 * customer ineligible for "UPSELL". Only after that check does it read the cached alias status and
 * copy its price, conditions and disclaimer into an UpsellBannerInfo.
 */
package fr.lordatix.domain.usecases.accountDetails

import app.network.offers.OfferProductService
import app.settings.status.AliasStatusApi
import fr.lordatix.domain.model.upsell.UpsellBannerInfo
import fr.lordatix.domain.utils.BaseNetworkUseCase

class GetAccountDetailsUpsellInfoUseCase(
    private val upsellRepository: AliasStatusApi,
    private val offersRepository: OfferProductService
) : BaseNetworkUseCase<UpsellBannerInfo?, Unit>() {
    override suspend fun action(params: Unit): UpsellBannerInfo? {
        // no banner unless the customer is eligible for the upsell offer
        if (!offersRepository.getOffer2UpsellEligibility("UPSELL")) return null
        // Reached only after a positive eligibility check, so an ineligible customer never
        // triggers this cached status fetch.
        val upsellBannerInfo = upsellRepository.fetchStatusCached()
        return UpsellBannerInfo(
            upsellBannerInfo.upsellBannerCurrentPrice,
            upsellBannerInfo.upsellBannerConditions,
            upsellBannerInfo.upsellBannerDisclaimer
        )
    }
}
