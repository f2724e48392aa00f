/*
 * Fetches the account's closure eligibility and converts the repository's string value into an
 * AccountClosureStatus.
 */
package fr.lordatix.domain.usecases.accountclosure

import fr.lordatix.domain.model.accountclosure.AccountClosureStatus
import fr.lordatix.domain.utils.BaseNetworkUseCase
import closure.AccountClosureRepository

class GetAccountClosureEligibilityUseCase(
    private val accountClosureRepository: AccountClosureRepository
) : BaseNetworkUseCase<AccountClosureStatus, Unit>() {

    override suspend fun action(params: Unit): AccountClosureStatus {
        val eligibility = accountClosureRepository.getClosureEligibility()
        // valueOf throws IllegalArgumentException unless the string exactly matches a constant
        // name, including case.
        return AccountClosureStatus.valueOf(eligibility.accountClosureEligibility)
    }

}
