/*
 * Finishes an alias change by signing the repository's parameter id and token with the PIN, then
 * sending the signed result to the repository.
 */
package fr.lordatix.domain.usecases.aliases

import aliasrepositories.AliasesRepository
import signing.SignParametersUseCase

class ModifyAliasFinalUseCaseImpl(
    private val aliasesRepository: AliasesRepository,
    private val signParametersUseCase: SignParametersUseCase
) : ModifyAliasUseCase {
    override suspend fun invoke(pin: CharArray?) {
        aliasesRepository.modifyAlias(
            signParametersUseCase(
                pin, aliasesRepository.params().id(), listOf(aliasesRepository.params().token())
            )
        )
    }
}
