/*
 * Implements TopUpRepository by passing each request to AccountsApi inside runner.safeNetworkCall,
 * so every top-up, token and amount-range call goes through the same NetworkHandler wrapper. The
 * class keeps no state of its own and needs no particular call order.
 */
package fr.lordatix.network.repositories.topup

import accountsapi.AccountsApi
import api.dto.TokenManagementResponse
import api.dto.TopUpAddCardRequest
import api.dto.TopUpRangeResponse
import api.dto.TopUpResponse2
import app.request.TopUpRequest2
import fr.lordatix.network.NetworkHandler
import topup.TopUpRepository

class TopUpRepositoryImpl(
    private val api: AccountsApi,
    private val runner: NetworkHandler,
) : TopUpRepository {


    override suspend fun addTopupToken(): TopUpResponse2 =
        runner.safeNetworkCall { api.createToken() }

    /**
     * The wrapped call's result is dropped, so this returns Unit whatever cancelToken yields.
     */
    override suspend fun deleteTopupToken(request: TopUpAddCardRequest) {
        runner.safeNetworkCall { api.cancelToken(request) }
    }

    override suspend fun getTokensForManagement(): TokenManagementResponse =
        runner.safeNetworkCall {
            api.listTokens()
        }

    override suspend fun getTopUpData(request: TopUpRequest2): TopUpResponse2 {
        return runner.safeNetworkCall { api.createTopUp(request) }
    }

    override suspend fun getMinAndMaxForTransaction(): TopUpRangeResponse {
        return runner.safeNetworkCall { api.getScelliusAmountRange() }
    }
}
