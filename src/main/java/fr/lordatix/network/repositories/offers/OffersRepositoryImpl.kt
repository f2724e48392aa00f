/*
 * Exposes offer-related remote calls as an OfferProductService by forwarding each request to one
 * of two data sources, always inside the NetworkHandler's safeNetworkCall. Most methods read from
 * OfferApi, and only the upsell eligibility check uses OfferEligibilityService. Results come back
 * as the data source produces them, except eligibility, which is reduced to a Boolean. No state is
 * held beyond the three injected collaborators.
 */
package fr.lordatix.network.repositories.offers

import api.dto.ExternalServicesAvailabilityResponse
import api.dto.MoneyPotResponse
import api.dto.OffersListResponse
import api.dto.SharedExpenseResponse
import api.dto.SynchronizedExternalBankResponse
import app.network.offers.OfferProductService
import app.offers2.OfferApi
import fr.lordatix.network.NetworkHandler
import fr.lordatix.network.model.request.OfferProductTypeRequest
import offers2.OfferEligibilityService

class OffersRepositoryImpl(
    private val offersDataSource: OfferApi,
    private val upsellDataSource: OfferEligibilityService,
    private val coroutineHelper: NetworkHandler
) : OfferProductService {
    override suspend fun getTelreDorData(): List<SynchronizedExternalBankResponse> {
        return coroutineHelper.safeNetworkCall { offersDataSource.getExternalBanks() }
    }

    override suspend fun getExternalServicesAvailability(): ExternalServicesAvailabilityResponse {
        return coroutineHelper.safeNetworkCall { offersDataSource.getFinTechAvailability() }
    }

    override suspend fun getGroupsWithOffers(): List<OffersListResponse> {
        return coroutineHelper.safeNetworkCall { offersDataSource.getOfferGroupsWithOffers() }
    }

    /**
     * The return type is inferred from getOfferDescription through safeNetworkCall, and all four
     * arguments pass through in order, including a null blockedFunds or additionalState.
     */
    override suspend fun getOfferDetails(
        offerId: String,
        productService: OfferProductTypeRequest,
        blockedFunds: String?,
        additionalState: String?
    ) = coroutineHelper.safeNetworkCall {
        offersDataSource.getOfferDescription(
            offerId,
            productService,
            blockedFunds,
            additionalState
        )
    }

    override suspend fun getSharedExpenseData(): List<SharedExpenseResponse> {
        return coroutineHelper.safeNetworkCall { offersDataSource.getSharedExpenses() }
    }

    override suspend fun getMoneyPotData(): List<MoneyPotResponse> {
        return coroutineHelper.safeNetworkCall { offersDataSource.getMoneyPot() }
    }

    /**
     * offerId is sent as the keyword argument of getOfferDescriptionByKeyword, and the return type
     * is inferred.
     */
    override suspend fun getOfferDetailsFromTalvira(offerId: String) =
        coroutineHelper.safeNetworkCall { offersDataSource.getOfferDescriptionByKeyword(offerId) }

    /**
     * Only the isEligible flag of the eligibility response is kept, and the rest is dropped.
     */
    override suspend fun getOffer2UpsellEligibility(offerId: String): Boolean {
        return coroutineHelper.safeNetworkCall { upsellDataSource.getOfferEligibility(offerId) }.isEligible
    }
}
