/*
 * Declares the Retrofit endpoints of the account closure flow as suspend calls, each wrapped in
 * ApiResult. The intermediate step posts an IBAN request and answers with an RSA auth container.
 * The final step posts RSA auth data. Eligibility, customer email and IBAN verification are plain
 * GETs.
 */
package accounts.closure

import api.dto.ClosureEligibilityResponse
import api.dto.CustomerEmailResponse
import api.dto.IbanInfoResponse
import api.dto.RsaAuthContainerResponse
import fr.lordatix.network.ApiResult
import fr.lordatix.network.RsaAuthDataResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AccountClosureApi {

    @GET("accounts/closure/verifyIban")
    suspend fun verifyIban(@Query("iban") iban: String): ApiResult<IbanInfoResponse>

    @GET("settings/getCustomerEmail")
    suspend fun getCustomerEmail(): ApiResult<CustomerEmailResponse>

    @GET("accounts/closure/eligibility")
    suspend fun getAccountClosureEligibility(): ApiResult<ClosureEligibilityResponse>

    /**
     * Posts the RSA auth data; returns no payload, only a Unit.
     */
    @POST("accounts/closure/final")
    suspend fun closeAccount(@Body rsaAuthDataJson: RsaAuthDataResponse): ApiResult<Unit>

    /**
     * Unlike verifyIban, which sends the IBAN as a query parameter, this sends a request body and
     * gets RSA auth data back instead of IBAN info.
     */
    @POST("accounts/closure/intermediate")
    suspend fun verifyIbanRequest(@Body accountClosureIbanRequest: AccountClosureIbanRequest): ApiResult<RsaAuthContainerResponse>
}
