package fr.lordatix.domain.usecases.topup

import fr.lordatix.domain.model.topup.TopUpPaymentAction
import fr.lordatix.domain.utils.BaseNetworkUseCase
import fr.lordatix.network.model.request.PaymentUseCaseScenarioRequest
import fr.lordatix.network.model.request.TopUpPaymentActionRequest
import repository.TopUpRepository
import request.TopUpRequest
import topup.data.TopUpData
import java.math.BigDecimal

class CreateTopUpUseCase(
    private val repository: TopUpRepository,
) : BaseNetworkUseCase<TopUpData, CreateTopUpUseCase.Params>() {

    override suspend fun action(params: Params): TopUpData {

        val response = repository.createTopUp(
            TopUpRequest(
                amount = params.amount,
                paymentUseCaseScenario = PaymentUseCaseScenarioRequest.ADULT,
                token = params.token,
                paymentAction = TopUpPaymentActionRequest.values()[params.paymentAction.ordinal]
            )
        )
        return TopUpData(response.redirectionUrl, response.redirectionBody)
    }

    data class Params(
        val amount: BigDecimal,
        val token: String?,
        val paymentAction: TopUpPaymentAction,
    )
}
