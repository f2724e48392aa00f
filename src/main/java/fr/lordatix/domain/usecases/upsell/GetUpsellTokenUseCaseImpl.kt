/*
 * Returns only the token string from the upsell repository's result and drops any other fields of
 * that result.
 */
package fr.lordatix.domain.usecases.upsell

import upsell.UpsellRepository

class GetUpsellTokenUseCaseImpl(
    private val upsellRepository: UpsellRepository,
) : GetUpsellTokenUseCase {
    override suspend fun invoke(): String = upsellRepository.getUpsellToken().token
}
