/*
 * Starts a top-up. It builds a TopUpRequest2 from the amount, the optional token and the payment
 * action, then returns the redirection URL and body from the repository response.
 */
package fr.lordatix.domain.usecases.topup

import fr.lordatix.domain.model.topup.TopUpPaymentAction
import fr.lordatix.domain.utils.BaseNetworkUseCase
import fr.lordatix.network.model.request.PaymentUseCaseScenarioRequest
import fr.lordatix.network.model.request.TopUpPaymentActionRequest
import topup.TopUpRepository
import app.request.TopUpRequest2
import topup.data.TopUpData
import java.math.BigDecimal

class CreateTopUpUseCase(
    private val repository: TopUpRepository,
) : BaseNetworkUseCase<TopUpData, CreateTopUpUseCase.Params>() {

    override suspend fun action(params: Params): TopUpData {

        // The scenario is always ADULT. The payment action is translated by ordinal, so both
        // action enums must declare their constants in the same order, and an ordinal past the
        // request enum's size throws an index exception.
        val response = repository.getTopUpData(
            TopUpRequest2(
                params.amount,
                PaymentUseCaseScenarioRequest.ADULT,
                params.token,
                TopUpPaymentActionRequest.values()[params.paymentAction.ordinal]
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
