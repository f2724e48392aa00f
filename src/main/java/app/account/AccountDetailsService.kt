/*
 * Retrofit endpoint that POSTs an account details request body and returns the response wrapped in
 * ApiResult.
 */
package app.account

import fr.lordatix.network.ApiResult
import api.dto.AccountDetailsResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface AccountDetailsService {

    @POST("accounts/accountId")
    suspend fun fetchAccountDetails(
        @Body accountDetailsRequest: AccountDetailsRequest
    ): ApiResult<AccountDetailsResponse>

}
