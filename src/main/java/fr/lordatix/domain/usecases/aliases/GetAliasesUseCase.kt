/*
 * Fetches the client's aliases from AliasRepository and copies them into the domain Aliases model,
 * keeping the client alias and mapping every minor entry.
 */
package fr.lordatix.domain.usecases.aliases

import app.alias.AliasRepository
import fr.lordatix.domain.model.aliases.Alias
import fr.lordatix.domain.model.aliases.Aliases
import fr.lordatix.domain.utils.BaseNetworkUseCase

class GetAliasesUseCase(private val aliasesRepository: AliasRepository) :
	BaseNetworkUseCase<Aliases, Unit>() {

	override suspend fun action(params: Unit): Aliases {

		val aliasesResponse = aliasesRepository.getAliases()

		return Aliases(
			clientAlias = aliasesResponse.clientAlias,
			minorAliases = aliasesResponse.minorAliases.map {
				// Only the minor name and minor alias are copied from each response entry, and
				// order is kept.
				Alias(minorName = it.minorName, minorAlias = it.minorAlias)
			}
		)
	}
}
