/*
 * Sends the final IB password change by building an AccountClosureRequest from the caller's PIN,
 * the repository's stored server challenge and the stored password passed through u_2.M. The
 * request goes through accountClosureRequestHandler, and its result is handed to
 * modifyIbPasswordFinal.
 */
package fr.lordatix.domain.usecases.passwords

import androidx.biometric.u_2
import card.pin.signing.AccountClosureRequestHandler
import card.pin.signing.AccountClosureRequestHandler.AccountClosureRequest
import fr.lordatix.domain.utils.BaseNetworkUseCase
import passwords.PasswordsRepository

class ModifyIbPasswordFinalUseCase(
    private val passwordsRepository: PasswordsRepository,
    private val accountClosureRequestHandler: AccountClosureRequestHandler
) : BaseNetworkUseCase<Unit, ModifyIbPasswordFinalUseCase.Params>() {

    /**
     * Because pin is an array, this data class's equals and hashCode compare the array by
     * reference, not by its characters.
     */
    data class Params(
        val pin: CharArray
    )

    override suspend fun action(params: Params) {
        /**
         * getCredentials() is read twice, once per field, and the whole handler argument is built
         * before modifyIbPasswordFinal runs.
         */
        passwordsRepository.modifyIbPasswordFinal(
            accountClosureRequestHandler(
                AccountClosureRequest(
                    params.pin,
                    passwordsRepository.getCredentials().serverChallenge,
                    u_2.M(passwordsRepository.getCredentials().password)
                )
            )
        )
    }
}
