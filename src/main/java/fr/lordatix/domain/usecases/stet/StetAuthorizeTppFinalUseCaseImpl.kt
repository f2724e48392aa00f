/*
 * Authorizes a TPP by signing the secret with the repository config's clientId and the one given
 * scope, then passing the signed data to authorizeTpp and returning its result.
 */
package fr.lordatix.domain.usecases.stet

import repository.StetAuthorizeTppRepository
import usecase.SignParametersUseCase

class StetAuthorizeTppFinalUseCaseImpl(
    private val stetRepository: StetAuthorizeTppRepository,
    private val signParametersUseCase: SignParametersUseCase
) : AuthorizeTppFinalUseCase {
    override suspend fun invoke(scope: String, secret: CharArray): AuthorizeTppResult {
        val data = signParametersUseCase.invoke(
            secret,
            stetRepository.config().clientId,
            listOf(scope)
        )
        return stetRepository.authorizeTpp(data)
    }
}
