/*
 * Retrofit endpoints for the first payment flow: a parameterless GET for first payment data and a
 * POST that sends a TopUpRequest body, both returned as JsonCall.
 */
package payments

import app.network.JsonCall
import fr.lordatix.services.firstpayment.FirstPaymentResponse
import fr.lordatix.services.firstpayment.TopUpRequest
import fr.lordatix.services.firstpayment.TopUpResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface FirstPaymentApi {

    @GET("transfers/firstPayment")
    fun getFirstPayment(): JsonCall<FirstPaymentResponse>

    @POST("accounts/topup/create")
    fun createTopUp(
            @Body request: TopUpRequest
    ): JsonCall<TopUpResponse>
}
