/*
 * Loads the account details for an account id and returns the BIC/SWIFT code they carry.
 */
package fr.lordatix.domain.usecases.rib

import app.account.details.AccountDetailsService
import fr.lordatix.domain.utils.BaseNetworkUseCase
import app.request.AccountIdRequest2

class GetBicUseCase(
    private val ribRepository: AccountDetailsService
) : BaseNetworkUseCase<String, GetBicUseCase.Params>() {

    data class Params(
        val accountId: String
    )

    override suspend fun action(params: Params): String {
        ribRepository.loadAccountDetails(
            AccountIdRequest2(
                params.accountId
            )
        ).run {
            // A null bicSwift becomes an empty string, so callers always get a non-null String but
            // can't tell a missing code from an empty one.
            return bicSwift ?: ""
        }
    }
}
