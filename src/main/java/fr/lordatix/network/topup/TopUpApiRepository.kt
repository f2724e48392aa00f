/*
 * Implements TopUpRepository on top of TopUpService. Each suspend method wraps a single service
 * call in networkHandler.execute, then converts the raw result into a topupmodel type with a
 * topupapi extension function. The class keeps no state beyond its two injected dependencies, so
 * the methods can be called in any order.
 */
package fr.lordatix.network.topup

import fr.lordatix.domain.model.topup.TopUpPaymentAction
import fr.lordatix.network.NetworkHandler
import fr.lordatix.network.model.request.PaymentUseCaseScenarioRequest
import java.math.BigDecimal
import repository.TopUpRepository
import topupapi.DeleteTokenRequest
import topupapi.TopUpDataRequest
import topupapi.TopUpService
import topupapi.toMinMax
import topupapi.toPaymentActionJson
import topupapi.toTokens
import topupapi.toTopUpData
import topupmodel.MinMax
import topupmodel.Token
import topupmodel.TopUpData

internal class TopUpApiRepository(
    private val topUpService: TopUpService,
    private val networkHandler: NetworkHandler
) : TopUpRepository {

    override suspend fun addTopupToken(): TopUpData {
        val topUpData = networkHandler.execute {
            topUpService.addToken()
        }
        return topUpData.toTopUpData()
    }

    override suspend fun getTokensForManagement(): List<Token> {
        val tokens = networkHandler.execute {
            topUpService.getTokens()
        }
        return tokens.toTokens()
    }

    /**
     * Returns nothing; the caller only waits for the execute call to finish.
     */
    override suspend fun deleteTopupToken(token: String) {
        networkHandler.execute {
            topUpService.deleteToken(DeleteTokenRequest(token))
        }
    }

    override suspend fun getMinAndMaxForTransaction(): MinMax {
        val minMax = networkHandler.execute {
            topUpService.getMinAndMax()
        }
        return minMax.toMinMax()
    }

    override suspend fun getTopUpData(amount: BigDecimal, token: String, paymentAction: TopUpPaymentAction): TopUpData {
        val topUpData = networkHandler.execute {
            topUpService.getTopUpData(
                TopUpDataRequest(
                    amount = amount,
                    useCaseScenario = PaymentUseCaseScenarioRequest.ADULT,
                    targetContractRef = null,
                    topUpToken = token,
                    paymentAction = paymentAction.toPaymentActionJson()
                )
            )
        }
        return topUpData.toTopUpData()
    }
}
