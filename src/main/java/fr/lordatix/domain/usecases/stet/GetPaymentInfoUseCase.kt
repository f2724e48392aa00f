/*
 * Fetches payment details. It wraps tppId and externalPaymentId in a
 * PreparePaymentAuthorizationRequest, calls getPaymentInfo on the STET service and maps the
 * response to StetPaymentInfo.
 */
package fr.lordatix.domain.usecases.stet

import api.dto.PreparePaymentAuthorizationRequest
import fr.lordatix.domain.model.stet.StetPaymentInfo
import fr.lordatix.domain.utils.BaseNetworkUseCase
import stet.StetAuthService

class GetPaymentInfoUseCase(
    private val stetApi: StetAuthService
) : BaseNetworkUseCase<StetPaymentInfo, GetPaymentInfoUseCase.Params>() {

    override suspend fun action(params: Params): StetPaymentInfo {
        // The arguments are positional, so tppId must come before externalPaymentId.
        val body = PreparePaymentAuthorizationRequest(params.tppId,params.externalPaymentId)
        return StetPaymentInfoMapperKt.toStetPaymentInfo(stetApi.getPaymentInfo(body))
    }

    data class Params(val tppId: String, val externalPaymentId: String)

}
