/*
 * Finalizes a standing-order transfer through FenveDexService and signs it with the PIN when one
 * is given.
 */
package fr.lordatix.domain.usecases.stet

import fr.lordatix.domain.utils.BaseNetworkUseCase
import app.request.SigningCredentialsRequest
import card.pin.signing.AccountClosureRequestHandler
import stet.FenveDexService

class StetStandingOrderFinalizeUseCase(
    private val repository: FenveDexService,
    private val executor: AccountClosureRequestHandler
) :
    BaseNetworkUseCase<Unit, StetStandingOrderFinalizeUseCase.Params>() {

    data class Params(val pin: CharArray?)

    override suspend fun action(params: Params) {

        // Without a PIN the standing order is finalized without a signing request
        val signingRequest: SigningCredentialsRequest? =
            if (params.pin != null) {
                // The server challenge and the string list are both read from repository.params
                // when action runs.
                val request = AccountClosureRequestHandler.AccountClosureRequest(
                    params.pin,
                    repository.params.serverChallenge,
                    repository.params.toStringList()
                )
                executor(request)
            } else {
                null
            }
        /**
         * transferFinalize runs on both branches and gets either the executor's signing request or
         * null.
         */
        repository.transferFinalize(signingRequest)
    }
}
