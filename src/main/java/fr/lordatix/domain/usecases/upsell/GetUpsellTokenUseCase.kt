/*
 * Returns the tokenId from the status given by fetchStatus; action ignores its Unit parameter and
 * delegates to fetchUpsellToken.
 */
package fr.lordatix.domain.usecases.upsell

import fr.lordatix.domain.utils.BaseNetworkUseCase
import app.settings.status.AliasStatusApi

class GetUpsellTokenUseCase(
    val upsellRepository: AliasStatusApi
) : BaseNetworkUseCase<String, Unit>() {
    override suspend fun action(params: Unit): String {
        return fetchUpsellToken()
    }

    suspend fun fetchUpsellToken(): String {
        val upsellTokenResponse = upsellRepository.fetchStatus()
        return upsellTokenResponse.tokenId
    }
}
