package accounts

import app.network.JsonCall
import fr.lordatix.services.desktop.AccountsResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The customer's accounts with their balances, as the loans and first-payment screens read them.
 */
interface AccountListService {

    @GET("accounts/getaccountsfordashboard")
    fun getAccounts(@Query("refresh") refresh: Boolean): JsonCall<List<AccountsResponse>>
}
