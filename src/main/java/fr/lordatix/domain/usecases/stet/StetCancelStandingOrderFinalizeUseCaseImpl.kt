/*
 * Cancels a standing order by signing the secret with the repository config's tppId and scopes and
 * handing the result to cancelStandingOrder.
 */
package fr.lordatix.domain.usecases.stet

import repository.StetCancelStandingOrderRepository
import usecase.SignParametersUseCase

class StetCancelStandingOrderFinalizeUseCaseImpl(
    private val stetCancelStandingOrderRepository: StetCancelStandingOrderRepository,
    private val signParametersUseCase: SignParametersUseCase
) : CancelStandingOrderFinalizeUseCase {

    /**
     * The secret is non-null here, so signing runs on every call, unlike the finalizers that take
     * a nullable secret.
     */
    override suspend fun invoke(secret: CharArray) {
        val data = signParametersUseCase.invoke(
            secret,
            stetCancelStandingOrderRepository.config().tppId,
            stetCancelStandingOrderRepository.config().scopes
        )
        stetCancelStandingOrderRepository.cancelStandingOrder(data)
    }
}
