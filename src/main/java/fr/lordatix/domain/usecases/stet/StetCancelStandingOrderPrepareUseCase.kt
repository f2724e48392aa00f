/*
 * Prepares cancellation of a standing order. The request shape and the mapping to StetPaymentInfo
 * match the payment-info lookup, but the call goes through StetService.cancelSoPrepare.
 */
package fr.lordatix.domain.usecases.stet

import api.dto.PreparePaymentAuthorizationRequest
import fr.lordatix.domain.model.stet.StetPaymentInfo
import fr.lordatix.domain.utils.BaseNetworkUseCase
import stet.StetService

class StetCancelStandingOrderPrepareUseCase(
    private val stetCancelApi: StetService
) : BaseNetworkUseCase<StetPaymentInfo, StetCancelStandingOrderPrepareUseCase.Params>(){

    override suspend fun action(params: Params): StetPaymentInfo {
        val request = PreparePaymentAuthorizationRequest(params.tppId, params.externalPaymentId)
        // Any failure thrown by cancelSoPrepare propagates out of action unchanged.
        return StetPaymentInfoMapperKt.toStetPaymentInfo(stetCancelApi.cancelSoPrepare(request))
    }

    data class Params(
        val tppId: String,
        val externalPaymentId: String
    )

}
