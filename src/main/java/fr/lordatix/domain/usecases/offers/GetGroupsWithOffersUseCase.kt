/*
 * Fetches offer groups from OfferProductService and converts each group, with its offers, into
 * OffersListData holding OfferData items. Both action and getGroupsWithOffers reach the same
 * mapping. action is the BaseNetworkUseCase entry point, and getGroupsWithOffers can be called
 * directly. Every enum is resolved with valueOf. If a group id or type name has no matching domain
 * constant, an IllegalArgumentException is thrown and the whole list fails rather than skipping
 * that item.
 */
package fr.lordatix.domain.usecases.offers

import app.network.offers.OfferProductService
import app.offers.model.OfferData
import app.offers.model.OffersListData
import fr.lordatix.domain.model.offers.GroupType
import fr.lordatix.domain.model.offers.OfferProductType
import fr.lordatix.domain.model.offers.OffersActionType
import fr.lordatix.domain.utils.BaseNetworkUseCase

/**
 * Maps each offer group and its offers from the service into app models. execute ignores its
 * Unit parameter.
 */
class GetGroupsWithOffersUseCase(
    private val offersRepository: OfferProductService
) : BaseNetworkUseCase<List<OffersListData>, Unit>() {

    override suspend fun action(params: Unit): List<OffersListData> {
        return getGroupsWithOffers()
    }

    suspend fun getGroupsWithOffers(): List<OffersListData> {

        // Both maps keep the service's order of groups and offers. OfferData's eleven values are
        // passed by position, so reordering its constructor parameters would silently swap
        // same-typed fields such as title and description.
        return offersRepository.getGroupsWithOffers().map { groupResponse ->
            OffersListData(
                GroupType.valueOf(groupResponse.groupId),
                groupResponse.groupName,
                groupResponse.groupDescription,
                groupResponse.offers.map { offer ->
                    OfferData(
                        OffersActionType.valueOf(offer.offerListActionType.name),
                        OfferProductType.valueOf(offer.offerProductType.name),
                        offer.disclaimerText,
                        offer.offerId,
                        offer.iconUrl,
                        offer.title,
                        offer.description,
                        offer.isPremium,
                        offer.offerUrl,
                        offer.productCode,
                        offer.productSubcode
                    )
                }
            )
        }
    }

}
