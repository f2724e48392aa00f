/*
 * Declares a Retrofit GET endpoint returning dashboard accounts as a suspending ApiResult.
 */
package dashboard.api

import api.dto.DashboardAccountResponse
import fr.lordatix.network.ApiResult
import retrofit2.http.GET

interface DashboardApi {
    @GET("accounts/getaccountsfordashboard")
    suspend fun getDashboardAccounts(): ApiResult<List<DashboardAccountResponse>>
}
