/*
 * Upsell repository that runs each offers-service request inside networkHandler.safeNetworkCall
 * and passes the result to UpsellTokenMapper or BannerInfoMapper.
 */
package fr.lordatix.network.upsell

import cf.UpsellRepository
import dq.UpsellOffersService
import fr.lordatix.network.NetworkHandler
import rp.BannerInfoMapper
import rp.UpsellTokenMapper

class UpsellApiRepository(
    private val offersService: UpsellOffersService,
    private val networkHandler: NetworkHandler,
) : UpsellRepository {

    override suspend fun createUpsellToken() = UpsellTokenMapper.map(networkHandler.safeNetworkCall {
        offersService.createUpsellToken()
    })

    override suspend fun getUpsellBannerInfo()= BannerInfoMapper.map(
        networkHandler.safeNetworkCall {
            // The key is a fixed literal, so every call requests the same banner info.
            offersService.getUpsellBannerInfo("UPSELLPROMOBANNER")
        }
    )
}
