/*
 * Wraps the new password in a NewIbPasswordRequest and sends it through the repository's
 * modifyIbPasswordIntermediate, returning nothing.
 */
package fr.lordatix.domain.usecases.passwords

import fr.lordatix.domain.utils.BaseNetworkUseCase
import passwords.PasswordsRepository
import app.request.NewIbPasswordRequest

class ModifyIbPasswordIntermediateUseCase(
    private val passwordsRepository: PasswordsRepository
) : BaseNetworkUseCase<Unit, ModifyIbPasswordIntermediateUseCase.Params>() {

    data class Params(
        val newPass: String
    )

    override suspend fun action(params: Params) {
        /**
         * The string goes to the request as given, with no checks here.
         */
        passwordsRepository.modifyIbPasswordIntermediate(NewIbPasswordRequest(params.newPass))
    }
}
