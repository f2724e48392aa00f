/*
 * Completes a TPP authorization. The PIN, the repository's server challenge and the result of
 * u_2.M on the TPP id form a request. The executor turns that request into a signing request,
 * which goes to authorizeTppFinal.
 */
package fr.lordatix.domain.usecases.stet

import androidx.biometric.u_2
import fr.lordatix.domain.utils.BaseNetworkUseCase
import card.pin.signing.AccountClosureRequestHandler
import stet.AuthorizeTppFinal
import stet.TppAuthService

class StetAuthorizeTppFinalUseCase(
    private val repository: TppAuthService,
    private val executor: AccountClosureRequestHandler
) :
    BaseNetworkUseCase<AuthorizeTppFinal, StetAuthorizeTppFinalUseCase.Params>() {

    data class Params(val tppId: String, val pin: CharArray)

    override suspend fun action(params: Params): AuthorizeTppFinal {

        /**
         * The server challenge is read from repository state when action runs, not passed in
         * Params.
         */
        val request = AccountClosureRequestHandler.AccountClosureRequest(
            params.pin,
            repository.params.serverChallenge,
            u_2.M(params.tppId)
        )

        val signingRequest = executor(request)
        val response = repository.authorizeTppFinal(signingRequest)
        /**
         * Only userId and authorizationId are kept from the reply.
         */
        return AuthorizeTppFinal(
            response.userId,
            response.authorizationId
        )
    }
}
