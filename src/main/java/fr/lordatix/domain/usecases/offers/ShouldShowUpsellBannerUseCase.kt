/*
 * Decides whether to show the upsell banner: it fetches offer groups and user info at the same
 * time, returns false unless some group has a premium offer, and otherwise returns true only when
 * the user's offer type is OFFER_1.
 */
package fr.lordatix.domain.usecases.offers

import fr.lordatix.domain.model.login.UserOfferType
import fr.lordatix.domain.utils.BaseNetworkUseCase
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import app.factory.StorageUseCases as GetUserInfoUseCase
import app.session3.UserInfo

class ShouldShowUpsellBannerUseCase(
    private val getUserInfoUseCase: GetUserInfoUseCase,
    private val getGroupsWithOffersUseCase: GetGroupsWithOffersUseCase
) : BaseNetworkUseCase<Boolean, Unit>() {

    override suspend fun action(params: Unit): Boolean = coroutineScope {
        val offersGroups = async { getGroupsWithOffersUseCase(Unit) }
        val userInfo = async { getUserInfoUseCase(Unit) }
        // An early false still waits for the user-info call to finish before it is returned, since
        // coroutineScope waits for its children; if either call fails, the whole action fails.
        if (offersGroups.await().any { group -> group.offers.any { offer -> offer.isPremium } } == false) return@coroutineScope false
        (userInfo.await() as UserInfo).userOfferType == UserOfferType.OFFER_1
    }
}
