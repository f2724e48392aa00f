/*
 * Finalizes a transfer through the repository. When a secret is given, it is first signed together
 * with the repository config's tppId and scopes.
 */
package fr.lordatix.domain.usecases.stet

import repository.StetTransferRepository
import usecase.SignParametersUseCase

class FenveDexFinalizeUseCaseImpl(
    private val fenveDexRepository: StetTransferRepository,
    private val signParametersUseCase: SignParametersUseCase
) : TransferFinalizeUseCase {

    override suspend fun invoke(secret: CharArray?) {
        // Without a secret the request is finalized unsigned
        val data = secret?.let {
            signParametersUseCase.invoke(
                it,
                fenveDexRepository.config().tppId,
                fenveDexRepository.config().scopes,
            )
        }
        // Receives the signed data, or null when no secret was passed in.
        fenveDexRepository.finalizeTransfer(data)
    }
}
