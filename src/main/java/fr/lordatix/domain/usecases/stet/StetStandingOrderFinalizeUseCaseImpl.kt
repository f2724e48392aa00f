/*
 * Finalizes a standing order, signing the secret with the repository config's tppId and scopes
 * when one is present, the same way the transfer finalizer does.
 */
package fr.lordatix.domain.usecases.stet

import repository.StetStandingOrderRepository
import usecase.SignParametersUseCase

class StetStandingOrderFinalizeUseCaseImpl(
    private val stetStandingOrderRepository: StetStandingOrderRepository,
    private val signParametersUseCase: SignParametersUseCase
) : StandingOrderFinalizeUseCase {

    override suspend fun invoke(secret: CharArray?) {
        // Without a secret the request is finalized unsigned
        val data = secret?.let {
            signParametersUseCase.invoke(
                it,
                stetStandingOrderRepository.config().tppId,
                stetStandingOrderRepository.config().scopes,
            )
        }
        // Gets the signed data, or null when the secret is null; nothing else is checked before
        // this call.
        stetStandingOrderRepository.finalizeStandingOrder(data)
    }
}
