/*
 * Loads the dashboard's accounts from the service, maps each JSON entry to a DashboardAccount and
 * returns them ordered by their account type's position.
 */
package fr.lordatix.network.accounts

import dashboard.DashboardAccountsRepository
import dashboardapi.DashboardAccountsService
import dashboardjson.toDashboardAccount
import dashboardmodel.DashboardAccount
import fr.lordatix.network.NetworkHandler

class DashboardAccountsApiRepository(
    private val networkHandler: NetworkHandler,
    private val dashboardAccountsService: DashboardAccountsService
) : DashboardAccountsRepository {

    override suspend fun getAccountsForDashboard(): List<DashboardAccount> {
        // sortedWith is stable, so accounts sharing a position keep the service's order: positions
        // 2, 1a, 1b come out as 1a, 1b, 2.
        val dashboardAccountsJsonResult =
            networkHandler.safeNetworkCall { dashboardAccountsService.getDashboardAccounts() }
        // Accounts are ordered by the position of their account type
        return dashboardAccountsJsonResult.map { it.toDashboardAccount() }.sortedWith { d1, d2 ->
            compareValues(d1.accountType.position, d2.accountType.position)
        }
    }
}
