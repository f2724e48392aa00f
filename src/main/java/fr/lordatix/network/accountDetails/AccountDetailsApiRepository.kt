/*
 * Fetches one account's details over the network and converts the returned JSON into the domain
 * AccountDetails model.
 */
package fr.lordatix.network.accountDetails

import accountdetails.AccountDetailsRepository
import accountdetailsapi.AccountDetailsRequest
import accountdetailsapi.AccountDetailsService
import accountdetailsjson.toAccountDetails
import fr.lordatix.domain.model.accountDetails.AccountDetails
import fr.lordatix.network.NetworkHandler

class AccountDetailsApiRepository(
    private val networkHandler: NetworkHandler,
    private val accountDetailsService: AccountDetailsService
) : AccountDetailsRepository {
    override suspend fun getAccountDetails(accountId: String): AccountDetails {
        // The service call runs inside the lambda given to safeNetworkCall, with the account id as
        // the request's only field.
        val jsonResult = networkHandler.safeNetworkCall { accountDetailsService.getAccountDetails(AccountDetailsRequest(accountId)) }
        return jsonResult.toAccountDetails()
    }
}
