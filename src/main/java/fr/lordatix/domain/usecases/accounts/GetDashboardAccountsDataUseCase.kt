/*
 * Loads the dashboard accounts and the TelreDor data concurrently in one coroutine scope and
 * combines them, letting only the TelreDor load fail quietly.
 */
package fr.lordatix.domain.usecases.accounts

import dashboarddata.DashboardAccountsData
import fr.lordatix.domain.usecases.offers.GetTelreDorUseCase
import fr.lordatix.domain.utils.BaseNetworkUseCase
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class GetDashboardAccountsDataUseCase(
    private val getTelreDorUseCase: GetTelreDorUseCase,
    private val getDashboardAccountsUseCase: GetDashboardAccountsUseCase
) : BaseNetworkUseCase<DashboardAccountsData, Unit>() {
    override suspend fun action(params: Unit): DashboardAccountsData {
        return coroutineScope {
            // A failure loading external accounts falls back to an empty list
            val telreDor = async {
                runCatching {
                    getTelreDorUseCase(Unit)
                }.getOrNull()
            }
            // An exception here is not caught, so it cancels the scope, including the TelreDor
            // call, and propagates out of action.
            val accounts = async {
                getDashboardAccountsUseCase(Unit)
            }
            // Both loads run in parallel, so the call takes about as long as the slower one.
            DashboardAccountsData(
                accounts.await(),
                telreDor.await() ?: emptyList()
            )
        }
    }
}
