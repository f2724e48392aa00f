/*
 * Loads the BraroDex from the pairing cache and builds a retrieval model from its attempts left
 * and its secret questions, each mapped with toAliasQuestion. action delegates to fetchBraroDex,
 * so both entry points give the same result.
 */
package fr.lordatix.domain.usecases.pairing

import app.pairing.cache.PairingCache
import fr.lordatix.domain.utils.BaseNetworkUseCase
import onboarding.alias.BraroDexRetrievalModel
import response.toAliasQuestion

class GetBraroDexUseCase(
    private val pairingRepository: PairingCache
) : BaseNetworkUseCase<BraroDexRetrievalModel, Unit>() {

    override suspend fun action(unitValue: Unit): BraroDexRetrievalModel =
        fetchBraroDex()

    suspend fun fetchBraroDex(): BraroDexRetrievalModel {
        val response = pairingRepository.getBraroDex()
        return BraroDexRetrievalModel(
            false,
            response.attemptsLeft,
            null,
            response.secretQuestions.map { it.toAliasQuestion() }
        )
    }
}
