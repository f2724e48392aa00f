/*
 * Loads the dashboard accounts as recipients by sending the DashboardApi call through the shared
 * NetworkHandler's safeNetworkCall wrapper.
 */
package fr.lordatix.network.repositories.accounts

import app.repository.RecipientLoader
import dashboard.api.DashboardApi
import api.dto.DashboardAccountResponse
import fr.lordatix.network.NetworkHandler

class DashboardAccountsRepositoryImpl(
    private val network: NetworkHandler,
    private val accountsApi: DashboardApi
) : RecipientLoader {

    override suspend fun loadRecipients(): List<DashboardAccountResponse> {
        return network.safeNetworkCall {
            accountsApi.getDashboardAccounts()
        }
    }
}
