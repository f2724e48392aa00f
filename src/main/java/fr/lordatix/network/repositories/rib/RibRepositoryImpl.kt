/*
 * Adapts the account API to the account-details service. Each load runs its API call inside the
 * network handler's safe call and returns whatever that call yields.
 */
package fr.lordatix.network.repositories.rib

import accounts.AccountApi
import api.dto.AbstractAccountDetailsResponse
import api.dto.RibDocumentResponse
import app.account.details.AccountDetailsService
import app.request.AccountIdRequest2
import fr.lordatix.network.NetworkHandler

class RibRepositoryImpl(private val ribApi: AccountApi, private val networkExecutor: NetworkHandler) : AccountDetailsService {
    override suspend fun loadAccountDetails(request: AccountIdRequest2): AbstractAccountDetailsResponse {
        return networkExecutor.safeNetworkCall {
            ribApi.fetchAccount(request)
        }
    }

    /**
     * Despite the method name, this returns the RIB document from the download endpoint, wrapped
     * the same way as the details load.
     */
    override suspend fun loadAccountTransactions(request: AccountIdRequest2): RibDocumentResponse {
        return networkExecutor.safeNetworkCall { ribApi.downloadRib(request) }
    }
}
