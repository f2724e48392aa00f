/*
 * Finalizes a STET transfer. A PIN, when given, is first turned into signing credentials by the
 * request handler, and the result (or null) is passed to transferFinalize.
 */
package fr.lordatix.domain.usecases.stet

import fr.lordatix.domain.utils.BaseNetworkUseCase
import card.pin.signing.AccountClosureRequestHandler
import card.pin.signing.AccountClosureRequestHandler.AccountClosureRequest
import app.request.SigningCredentialsRequest
import stet.StetAuthService

class FenveDexFinalizeUseCase(
    private val stetApi: StetAuthService,
    private val requestHandler: AccountClosureRequestHandler
) : BaseNetworkUseCase<Unit, FenveDexFinalizeUseCase.Params>() {

    override suspend fun action(params: Params): Unit {

        // Without a pin the transfer is authorized without signing credentials
        val auth: SigningCredentialsRequest? = params.pin?.let {
            // The handler is called as a function with the PIN, the server challenge and the
            // string list. The last two are read from stetApi.params at this moment, so they
            // reflect that shared service's current state.
            requestHandler(
                AccountClosureRequest(
                    it,
                    stetApi.params.serverChallenge,
                    stetApi.params.toStringList()
                )
            )
        }

        stetApi.transferFinalize(auth)

        return Unit
    }

    data class Params(val pin: CharArray?)
}
