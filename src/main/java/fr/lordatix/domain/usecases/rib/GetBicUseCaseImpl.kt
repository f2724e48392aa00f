/*
 * Reads the stored BIC and resolves it, returning an empty string when either step yields null.
 */
package fr.lordatix.domain.usecases.rib

import rib.RibRepository

class GetBicUseCaseImpl(private val ribRepository: RibRepository) : GetBicUseCase {
    override suspend fun invoke(): String {
        val rawBic = ribRepository.getStoredBic()
            ?: return ""
        return ribRepository.resolveBic(rawBic) ?: ""
    }
}
