/*
 * Declares suspending calls that load offer and product data: external bank data and service
 * availability, offer groups and details, shared expenses, money pots and upsell eligibility.
 */
package app.network.offers

import api.dto.ExternalServicesAvailabilityResponse
import api.dto.MoneyPotResponse
import api.dto.OfferDetailsResponse
import api.dto.OffersListResponse
import api.dto.SharedExpenseResponse
import api.dto.SynchronizedExternalBankResponse
import fr.lordatix.network.model.request.OfferProductTypeRequest

interface OfferProductService {
  suspend fun getTelreDorData(): List<SynchronizedExternalBankResponse>

  suspend fun getExternalServicesAvailability(): ExternalServicesAvailabilityResponse

  suspend fun getGroupsWithOffers(): List<OffersListResponse>

  /**
   * blockedFunds and additionalState are nullable, so callers may omit either one; offerId and the
   * product type are always required.
   */
  suspend fun getOfferDetails(
    offerId: String,
    productService: OfferProductTypeRequest,
    blockedFunds: String?,
    additionalState: String?,
    ): OfferDetailsResponse

  suspend fun getSharedExpenseData(): List<SharedExpenseResponse>

  suspend fun getMoneyPotData(): List<MoneyPotResponse>

  suspend fun getOfferDetailsFromTalvira(
    offerId: String,
  ): OfferDetailsResponse

  suspend fun getOffer2UpsellEligibility(
    offerId: String,
  ): Boolean

}
