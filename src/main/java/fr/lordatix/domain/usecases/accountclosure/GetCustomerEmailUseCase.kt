/*
 * Fetches the customer's email from the account-closure repository and returns only its
 * customerEmail field.
 */
package fr.lordatix.domain.usecases.accountclosure

import fr.lordatix.domain.utils.BaseNetworkUseCase
import closure.AccountClosureRepository

class GetCustomerEmailUseCase(
    private val accountClosureRepository: AccountClosureRepository
) : BaseNetworkUseCase<String, Unit>() {

    override suspend fun action(params: Unit): String {
        return accountClosureRepository.fetchCustomerEmail().customerEmail
    }

}
