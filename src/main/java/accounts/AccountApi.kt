/*
 * Declares two Retrofit suspend POST endpoints. Both take the same account id request body and
 * wrap their typed response in ApiResult.
 */
package accounts

import api.dto.AbstractAccountDetailsResponse
import api.dto.RibDocumentResponse
import app.request.AccountIdRequest2
import fr.lordatix.network.ApiResult
import retrofit2.http.Body
import retrofit2.http.POST

interface AccountApi {
    @POST("accounts/accountId")
    suspend fun fetchAccount(
        @Body request: AccountIdRequest2
    ): ApiResult<AbstractAccountDetailsResponse>

    /**
     * Sends the same body type as fetchAccount, but to the RIB download path, and returns a
     * RibDocumentResponse.
     */
    @POST("accounts/rib/download")
    suspend fun downloadRib(
        @Body request: AccountIdRequest2
    ): ApiResult<RibDocumentResponse>
}
