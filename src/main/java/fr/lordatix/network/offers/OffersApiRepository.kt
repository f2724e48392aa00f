/*
 * Implements OffersRepository by fetching offer groups, offer details, external accounts, money
 * pots, shared expenses and service availability from WebViewOffersService, plus one setting from
 * SettingsService. Every service call runs inside the networkHandler lambda, and its result is
 * then turned into a domain type. The class keeps no state of its own, so its methods can be
 * called in any order. Methods that read a nullable list response fall back to an empty list.
 */
package fr.lordatix.network.offers

import fr.lordatix.domain.model.offers.OfferDetailsData
import fr.lordatix.domain.model.offers.OfferProductType
import fr.lordatix.network.NetworkHandler
import ge.ExternalAccount
import ge.ExternalServicesAvailability
import ge.MoneyPot
import ge.OfferGroup
import ge.SharedExpense
import vp.ExternalAccountData
import vp.MoneyPotData
import vp.SharedExpenseData
import vp.WebViewOffersService
import vp.mapOfferDetails
import vp.mapOfferDetailsFromTalvira
import vp.mapOfferGroups
import vp.toExternalAccount
import vp.toExternalServicesAvailability
import vp.toMoneyPot
import vp.toSharedExpense
import xe.OffersRepository
import zp.SettingsService

class OffersApiRepository(
    private val offersService: WebViewOffersService,
    private val settingsService: SettingsService,
    private val networkHandler: NetworkHandler
) : OffersRepository {

    override suspend fun getGroupsWithOffers(): List<OfferGroup> {
        val response = networkHandler { offersService.getGroupsWithOffers() }
        return response.mapOfferGroups()
    }

    override suspend fun getOfferDetails(
        offerKey: String,
        offerProductType: OfferProductType,
        productId: String,
        offerId: String
    ): OfferDetailsData {
        val response = networkHandler {
            offersService.getOfferDetails(
                offerKey = offerKey,
                offerProductType = offerProductType,
                productId = productId,
                offerId = offerId
            )
        }
        // The caller's productId and offerId go to the mapper along with the response; offerKey
        // and offerProductType are used only for the request.
        return response.mapOfferDetails(productId, offerId)
    }

    override suspend fun getTelreDorData(): List<ExternalAccount> {
        // A null result skips the mapping, and orEmpty then gives an empty list, so callers never
        // get null: a null response yields emptyList(), and three items yield three
        // ExternalAccounts.
        return networkHandler { offersService.getTelreDorData() }
            ?.map(ExternalAccountData::toExternalAccount)
            .orEmpty()
    }

    override suspend fun getOfferDetailsFromTalvira(offerId: String): OfferDetailsData {
        val response = networkHandler {
            offersService.getOfferDetailsFromTalvira(offerId)
        }
        // Unlike getOfferDetails, only the response reaches the mapper; offerId is used for the
        // request alone.
        return response.mapOfferDetailsFromTalvira()
    }

    override suspend fun getExternalServicesAvailability(): ExternalServicesAvailability {
        val response = networkHandler { offersService.getExternalServicesAvailability() }
        return response.toExternalServicesAvailability()
    }

    override suspend fun getMoneyPotData(): List<MoneyPot> {
        // Same null-to-empty fallback as getTelreDorData.
        return networkHandler { offersService.getMoneyPotData() }
            ?.map(MoneyPotData::toMoneyPot)
            .orEmpty()
    }

    override suspend fun getOffer2UpsellEligibility(): Boolean {
        // Eligibility comes from the settings service, not the offers service: the setting keyed
        // "UPSELL" is fetched, and only its isEligible flag is returned.
        val response =
            networkHandler { settingsService.getSetting("UPSELL") }

        return response.isEligible
    }

    override suspend fun getSharedExpenseData(): List<SharedExpense> {
        val response = networkHandler { offersService.getSharedExpenseData() }
        // Here the safe call is on the stored response, so a null response yields an empty list.
        return response?.map(SharedExpenseData::toSharedExpense).orEmpty()
    }

}
