/*
 * Finalizes the cancellation of a standing order. The PIN, the service's server challenge and its
 * params as a string list form a request, which the executor turns into a signing request for
 * cancelSoFinalize.
 */
package fr.lordatix.domain.usecases.stet

import fr.lordatix.domain.utils.BaseNetworkUseCase
import card.pin.signing.AccountClosureRequestHandler
import stet.StetService

class StetCancelStandingOrderFinalizeUseCase(
    private val repository: StetService,
    private val executor: AccountClosureRequestHandler
) :
    BaseNetworkUseCase<Unit, StetCancelStandingOrderFinalizeUseCase.Params>() {

    data class Params(val pin: CharArray)

    override suspend fun action(params: Params) {

        /**
         * The challenge and the list both come from repository.params, so that state must be set
         * before action runs.
         */
        val request = AccountClosureRequestHandler.AccountClosureRequest(
            params.pin,
            repository.params.serverChallenge,
            repository.params.toStringList()
        )

        val signingRequest = executor(request)
        repository.cancelSoFinalize(signingRequest)
    }
}
