/*
 * Changes the password: it signs the stored login using the new password and the stored
 * credentials, then sends the signed request to the repository.
 */
package fr.lordatix.domain.usecases.passwords

import data.SignedRequest
import passwords.PasswordsRepository
import signing.SignParametersUseCase

class ModifyIbPasswordFinalUseCaseImpl(
    private val passwordsRepository: PasswordsRepository,
    private val signParametersUseCase: SignParametersUseCase
) : ModifyIbPasswordFinalUseCase {
    override suspend fun invoke(password: CharArray) {
        val signedRequest: SignedRequest = signParametersUseCase(
            password = password,
            onlineCertificate = passwordsRepository.getCredentials().password,
            parameters = listOf(passwordsRepository.getCredentials().login)
        )
        // The update is sent only after signing returns; if signing throws, no request reaches the
        // repository.
        passwordsRepository.updatePassword(signedRequest)
    }
}
