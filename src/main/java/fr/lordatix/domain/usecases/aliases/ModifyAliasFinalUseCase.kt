/*
 * Completes an alias change by signing it. The PIN, the server challenge and the new alias (passed
 * through u_2.M) are wrapped in an AccountClosureRequest. The handler turns that into a signed
 * request, which goes to modifyAliasFinal.
 */
package fr.lordatix.domain.usecases.aliases

import app.alias.AliasRepository
import androidx.biometric.u_2
import card.pin.signing.AccountClosureRequestHandler
import fr.lordatix.domain.utils.BaseNetworkUseCase

class ModifyAliasFinalUseCase(
	private val aliasesRepository: AliasRepository,
	private val requestRunner: AccountClosureRequestHandler
	) :
	BaseNetworkUseCase<Unit, ModifyAliasFinalUseCase.Params>()
{
	override suspend fun action(params: Params): Unit {
		// getSigningParams is called twice, so the challenge and the alias come from two separate
		// reads.
		val initiateRequest = AccountClosureRequestHandler.AccountClosureRequest(
			params.pin,
			aliasesRepository.getSigningParams().serverChallenge,
			u_2.M(aliasesRepository.getSigningParams().newAlias)
		)
		val signingRequest = requestRunner(initiateRequest)
		aliasesRepository.modifyAliasFinal(signingRequest)
		return Unit
	}

	/**
	 * The PIN is a CharArray, so this data class's generated equals compares it by reference, not
	 * by content.
	 */
	data class Params(val pin: CharArray)
}
