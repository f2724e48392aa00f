/*
 * Sends an SMS code to the pairing cache and returns the response's title and message about
 * unpairing other client devices as a NamedValue.
 */
package fr.lordatix.domain.usecases.pairing

import app.pairing.cache.PairingCache
import fr.lordatix.domain.utils.BaseNetworkUseCase
import onboarding.alias.NamedValue
import app.request.VerifySmsCodeRequest

class VerifyCodeUseCase(
    private val pairingRepository: PairingCache
) : BaseNetworkUseCase<NamedValue, VerifyCodeUseCase.Params>() {
    data class Params(
        val code: String
    )

    override suspend fun action(params: Params): NamedValue {
        val response = pairingRepository.verifyCode(VerifySmsCodeRequest(params.code))
        /**
         * The title is passed first and the message second.
         */
        return NamedValue(
            response.willUnpairOtherClientDevicesTitle,
            response.willUnpairOtherClientDevicesMessage,
        )
    }
}
