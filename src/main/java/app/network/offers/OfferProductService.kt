package app.network.offers

import api.dto.ExternalServicesAvailabilityResponse
import api.dto.MoneyPotResponse
import api.dto.OfferProductResponse
import api.dto.OffersListResponse
import api.dto.SharedExpenseResponse
import api.dto.SynchronizedExternalBankResponse
import fr.lordatix.network.model.request.OfferProductTypeRequest

/**
 * These functions return values directly rather than wrapped in ApiResult, unlike
 * PsdTransferService.
 */
internal interface OfferProductService {
  suspend fun getActiveOffers(): List<OffersListResponse>

  suspend fun getOfferStatus(): ExternalServicesAvailabilityResponse

  suspend fun getOfferSizes(): List<SynchronizedExternalBankResponse>

  suspend fun getAvailableOffers(): List<SharedExpenseResponse>

  suspend fun getOfferProducts(): List<OfferProductResponse>

  suspend fun openOfferDetails(
    id: String,
    ack: OfferProductTypeRequest,
    providerId: String,
    tppId: String,
    ): MoneyPotResponse

  /**
   * Returns Unit, so completing without an exception is the only outcome signal.
   */
  suspend fun cancelOffer(
    offerId: String,
  ): Unit

  suspend fun checkEligibility(
    offerId: String,
  ): Boolean

}
