/*
 * Sends the final, signed account-closure request. It reads the stored closure result for its id,
 * builds a request from the PIN, that id and the IBAN after Utils.removeWhitespace and u_2.M, and
 * has the request handler produce signing credentials. It then passes those credentials to
 * closeAccount, so the handler must succeed before anything is submitted.
 */
package fr.lordatix.domain.usecases.accountclosure

import androidx.biometric.u_2
import fr.lordatix.core.utils.Utils
import fr.lordatix.domain.utils.BaseNetworkUseCase
import card.pin.signing.AccountClosureRequestHandler
import closure.AccountClosureRepository

class CloseAccountFinalUseCase(
    private val accountClosureRepository: AccountClosureRepository,
    private val accountClosureRequestHandler: AccountClosureRequestHandler
) : BaseNetworkUseCase<Unit, CloseAccountFinalUseCase.Params>() {

    override suspend fun action(params: Params) {
        val result = accountClosureRepository.getAccountClosureResult()
        // A missing result or a null id yields an empty request id instead of an exception here.
        val requestId = result?.id.orEmpty()
        val request = AccountClosureRequestHandler.AccountClosureRequest(
            params.pin,
            requestId,
            u_2.M(Utils.removeWhitespace(params.iban))
        )
        val signingCredentialsRequest = accountClosureRequestHandler.invoke(request)
        accountClosureRepository.closeAccount(signingCredentialsRequest)
    }

    data class Params(
        val pin: CharArray,
        val iban: String
    )
}
