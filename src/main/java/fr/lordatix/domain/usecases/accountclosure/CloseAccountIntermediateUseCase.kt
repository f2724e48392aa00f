/*
 * Submits the intermediate account-closure step, sending the user-provided IBAN to the repository
 * after Utils.removeWhitespace.
 */
package fr.lordatix.domain.usecases.accountclosure

import fr.lordatix.core.utils.Utils
import fr.lordatix.domain.utils.BaseNetworkUseCase
import closure.AccountClosureRepository

class CloseAccountIntermediateUseCase(
    private val accountClosureRepository: AccountClosureRepository
) : BaseNetworkUseCase<Unit, CloseAccountIntermediateUseCase.Params>() {

    override suspend fun action(params: Params) {
        accountClosureRepository.submitIntermediate(Utils.removeWhitespace(params.providedIban))
    }

    data class Params(
        val providedIban: String
    )
}
