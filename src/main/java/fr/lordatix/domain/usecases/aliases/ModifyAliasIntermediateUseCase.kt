/*
 * Passes the requested new alias straight to AliasRepository.modifyAliasIntermediate and returns
 * Unit, with no signing or mapping of a response.
 */
package fr.lordatix.domain.usecases.aliases

import app.alias.AliasRepository
import fr.lordatix.domain.utils.BaseNetworkUseCase

class ModifyAliasIntermediateUseCase(private val aliasesRepository: AliasRepository) :
	BaseNetworkUseCase<Unit, ModifyAliasIntermediateUseCase.Params>() {

	override suspend fun action(params: Params): Unit {
		aliasesRepository.modifyAliasIntermediate(params.newAlias)
		return Unit
	}

	data class Params(val newAlias: String)
}
