/*
 * Defines a pairing alias by wrapping it in a DefineAliasRequest and sending it through the
 * pairing cache, then returns the activation code from the response.
 */
package fr.lordatix.domain.usecases.pairing

import fr.lordatix.domain.utils.BaseNetworkUseCase
import app.pairing.cache.PairingCache
import app.request.DefineAliasRequest

class CreateAliasUseCase(
    val pairingRepository: PairingCache
) : BaseNetworkUseCase<String, CreateAliasUseCase.Params>() {
    override suspend fun action(params: Params): String {
        val aliasRequest = DefineAliasRequest(params.alias)
        val aliasResponse = pairingRepository.defineAlias(aliasRequest)

        return aliasResponse.activationCode
    }

    data class Params(
        val alias: String
    )
}
