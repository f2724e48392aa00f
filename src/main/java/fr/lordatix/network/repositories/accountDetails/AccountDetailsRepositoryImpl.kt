/*
 * Fetches one account's details: the account id is wrapped in an AccountDetailsRequest and sent
 * through the service inside safeNetworkCall, and the response it yields is returned unchanged to
 * the caller.
 */
package fr.lordatix.network.repositories.accountDetails

import app.account.AccountDetailsRequest
import app.account.AccountDetailsService
import api.dto.AccountDetailsResponse
import fr.lordatix.network.NetworkHandler
import accountdetails.AccountDetailsRepository

class AccountDetailsRepositoryImpl(
    private val networkExecutor: NetworkHandler,
    private val accountDetailsDataSource: AccountDetailsService
) : AccountDetailsRepository {

    override suspend fun getAccountDetails(accountId: String): AccountDetailsResponse =
        networkExecutor.safeNetworkCall {
            accountDetailsDataSource.fetchAccountDetails(AccountDetailsRequest(accountId))
        }
}
