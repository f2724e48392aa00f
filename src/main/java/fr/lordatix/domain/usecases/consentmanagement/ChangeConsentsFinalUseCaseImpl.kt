/*
 * Submits consent changes, signed with the PIN over the repository's parameter type and a list
 * holding the token and then the id.
 */
package fr.lordatix.domain.usecases.consentmanagement

import consentrepositories.ConsentManagementRepository
import signing.SignParametersUseCase

class ChangeConsentsFinalUseCaseImpl(
    private val consentManagementRepository: ConsentManagementRepository,
    private val signParametersUseCase: SignParametersUseCase
) : ChangeConsentsUseCase {
    override suspend fun invoke(pin: CharArray?) {
        // The PIN is passed on even when null. The list puts the token before the id, while the
        // charity transfer puts the id first.
        consentManagementRepository.changeConsents(
            signParametersUseCase(pin, consentManagementRepository.params().type(), listOf(
                consentManagementRepository.params().token(),
                consentManagementRepository.params().id(),
            ))
        )
    }
}
